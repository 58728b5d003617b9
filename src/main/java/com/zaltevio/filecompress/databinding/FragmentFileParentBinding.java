/*
 * Gives typed access to the fifteen views of the fragment_file_parent layout and holds one
 * bindable click listener. The views include a MagicIndicator tab strip from the imported
 * net.lucode.hackware.magicindicator library, a ViewPager, two manager bars (viewManagerTop and
 * viewManagerBottom) and several buttons and texts. inflate builds R.layout.fragment_file_parent
 * through ViewDataBinding.inflateInternal, and bind wraps an existing tree. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setClick and applies mClick to its clickable views when bindings execute.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Binding for fragment_file_parent.
 */
public abstract class FragmentFileParentBinding extends ViewDataBinding {
  /**
   * root may be null. When attachToRoot is true the inflated tree is added to root; otherwise root
   * only provides layout parameters.
   */
  @UiThread
  public static FragmentFileParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentFileParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileParentBinding>inflateInternal(inflater, R.layout.fragment_file_parent, root, attachToRoot, component);
  }

  /**
   * The returned tree has no parent, and the caller attaches getRoot() itself.
   */
  @UiThread
  public static FragmentFileParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentFileParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileParentBinding>inflateInternal(inflater, R.layout.fragment_file_parent, null, false, component);
  }

  /**
   * Expects view to be the root of a fragment_file_parent tree, not one of its children.
   */
  public static FragmentFileParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFileParentBinding)bind(component, view, R.layout.fragment_file_parent);
  }

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnCancelManager;

  @NonNull
  public final TextView btnCheckAll;

  @NonNull
  public final TextView btnZip;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llShowPop;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rightBottomSpace;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewManagerBottom;

  @NonNull
  public final RelativeLayout viewManagerTop;

  @NonNull
  public final ViewPager viewpage;

  /**
   * One listener serves several views at once, so its onClick has to branch on the View it
   * receives.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The parameters are in field declaration order, and the subclass passes views in exactly this
   * order.
   */
  protected FragmentFileParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnCancelManager, TextView btnCheckAll, TextView btnZip,
      ImageView ivArrow, LinearLayout llAlbum, LinearLayout llShowPop, View rightBottomSpace,
      MagicIndicator tab, TextView tvAlbum, TextView tvCheckTitle, TextView tvTitle,
      LinearLayout viewManagerBottom, RelativeLayout viewManagerTop, ViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancelManager = btnCancelManager;
    this.btnCheckAll = btnCheckAll;
    this.btnZip = btnZip;
    this.ivArrow = ivArrow;
    this.llAlbum = llAlbum;
    this.llShowPop = llShowPop;
    this.rightBottomSpace = rightBottomSpace;
    this.tab = tab;
    this.tvAlbum = tvAlbum;
    this.tvCheckTitle = tvCheckTitle;
    this.tvTitle = tvTitle;
    this.viewManagerBottom = viewManagerBottom;
    this.viewManagerTop = viewManagerTop;
    this.viewpage = viewpage;
  }

  /**
   * Implementations record the listener and request a rebind. The views receive it on the next
   * executeBindings, not during this call.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the last listener given to setClick, or null before any was given.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }
}
