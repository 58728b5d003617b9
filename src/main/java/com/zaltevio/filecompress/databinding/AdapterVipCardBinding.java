/*
 * Gives typed access to the adapter_vip_card layout's one image view, through inflate and bind
 * entry points that all end in ViewDataBinding with that layout id. Overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated ones that take it.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for adapter_vip_card.
 */
public abstract class AdapterVipCardBinding extends ViewDataBinding {
  @UiThread
  public static AdapterVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static AdapterVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterVipCardBinding>inflateInternal(inflater, R.layout.adapter_vip_card, root, attachToRoot, component);
  }

  @UiThread
  public static AdapterVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters until
    // the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static AdapterVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterVipCardBinding>inflateInternal(inflater, R.layout.adapter_vip_card, null, false, component);
  }

  public static AdapterVipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_vip_card.
    return (AdapterVipCardBinding)bind(component, view, R.layout.adapter_vip_card);
  }

  /**
   * The view with id view_image; the subclass fills it from slot 1 of its binding array.
   */
  @NonNull
  public final ImageView viewImage;

  protected AdapterVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewImage = viewImage;
  }
}
