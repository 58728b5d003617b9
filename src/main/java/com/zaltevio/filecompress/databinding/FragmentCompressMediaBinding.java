/*
 * Gives typed access to the eight views of the fragment_compress_media layout, including a
 * MagicIndicator tab strip and a ViewPager, and holds one bindable click listener. Every static
 * inflate and bind factory passes this layout id to ViewDataBinding. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The protected constructor stores
 * the views the subclass located. Listener changes go through the abstract setClick so that the
 * subclass can schedule the rebind that attaches them. getClick returns mClick unchanged.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltevio.filecompress.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCompressMediaBinding extends ViewDataBinding {
  @UiThread
  public static FragmentCompressMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false the root is used for layout
    // params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentCompressMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_compress_media and turns it into the concrete subclass of
    // this type.
    return ViewDataBinding.<FragmentCompressMediaBinding>inflateInternal(inflater, R.layout.fragment_compress_media, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentCompressMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentCompressMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is a detached view tree without container layout params.
    return ViewDataBinding.<FragmentCompressMediaBinding>inflateInternal(inflater, R.layout.fragment_compress_media, null, false, component);
  }

  public static FragmentCompressMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompressMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_compress_media layout, because the result is cast
    // straight to this type.
    return (FragmentCompressMediaBinding)bind(component, view, R.layout.fragment_compress_media);
  }

  @NonNull
  public final TextView btnCancelManager;

  @NonNull
  public final TextView btnCheckAll;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final RelativeLayout viewManagerTop;

  @NonNull
  public final RelativeLayout viewTitle;

  @NonNull
  public final ViewPager viewpage;

  /**
   * Null until setClick is called. The subclass applies this one listener to the menu, check-all
   * and cancel-manager views.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentCompressMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancelManager, TextView btnCheckAll, ImageButton btnMenu,
      MagicIndicator tab, TextView tvCheckTitle, RelativeLayout viewManagerTop,
      RelativeLayout viewTitle, ViewPager viewpage) {
    // The subclass passes 0 for the local field count because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelManager = btnCancelManager;
    this.btnCheckAll = btnCheckAll;
    this.btnMenu = btnMenu;
    this.tab = tab;
    this.tvCheckTitle = tvCheckTitle;
    this.viewManagerTop = viewManagerTop;
    this.viewTitle = viewTitle;
    this.viewpage = viewpage;
  }

  /**
   * Implementations store the listener and mark the binding dirty. Writing mClick without that
   * leaves the views on their old listener until the next full invalidation.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener, which may not be on the views yet if no rebind has run since
    // setClick.
    return mClick;
  }
}
