/*
 * Declares the typed handle for fragment_media_list: twelve view references and a bindable click
 * listener, with inflate and bind factories keyed to R.layout.fragment_media_list. Factories that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind. The concrete subclass passes the views to the
 * protected constructor. It also implements setClick, which stores mClick and triggers the rebind
 * that puts the listener on the clickable views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.filecompress.R;

/**
 * Binding for fragment_media_list.
 */
public abstract class FragmentMediaListBinding extends ViewDataBinding {
  @UiThread
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaListBinding>inflateInternal(inflater, R.layout.fragment_media_list, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached. Its XML layout_*
    // attributes are ignored because no parent supplies LayoutParams.
    return ViewDataBinding.<FragmentMediaListBinding>inflateInternal(inflater, R.layout.fragment_media_list, null, false, component);
  }

  public static FragmentMediaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_media_list, so the view must be the root of that
    // inflated layout.
    return (FragmentMediaListBinding)bind(component, view, R.layout.fragment_media_list);
  }

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnCancelManager;

  @NonNull
  public final TextView btnCheckAll;

  @NonNull
  public final TextView btnCompress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llShowPop;

  @NonNull
  public final RecyclerView recyclerView;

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

  /**
   * getClick reads this field. It should be written only through the subclass's setClick, which
   * also queues the rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow field-name order. Several are TextViews or LinearLayouts, so a swapped
   * argument still compiles and binds the wrong view.
   */
  protected FragmentMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnCancelManager, TextView btnCheckAll, TextView btnCompress,
      ImageView ivArrow, LinearLayout llShowPop, RecyclerView recyclerView, TextView tvAlbum,
      TextView tvCheckTitle, TextView tvTitle, LinearLayout viewManagerBottom,
      RelativeLayout viewManagerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancelManager = btnCancelManager;
    this.btnCheckAll = btnCheckAll;
    this.btnCompress = btnCompress;
    this.ivArrow = ivArrow;
    this.llShowPop = llShowPop;
    this.recyclerView = recyclerView;
    this.tvAlbum = tvAlbum;
    this.tvCheckTitle = tvCheckTitle;
    this.tvTitle = tvTitle;
    this.viewManagerBottom = viewManagerBottom;
    this.viewManagerTop = viewManagerTop;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }
}
