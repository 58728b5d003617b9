/*
 * Gives a typed handle for vh_common_empty, a layout with no named views and no variables, so the
 * class only offers ways to create it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.vh_common_empty, and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for vh_common_empty.
 */
public abstract class VhCommonEmptyBinding extends ViewDataBinding {
  @UiThread
  public static VhCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VhCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhCommonEmptyBinding>inflateInternal(inflater, R.layout.vh_common_empty, root, attachToRoot, component);
  }

  @UiThread
  public static VhCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VhCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<VhCommonEmptyBinding>inflateInternal(inflater, R.layout.vh_common_empty, null, false, component);
  }

  public static VhCommonEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhCommonEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, which is expected to be the root of this layout.
    return (VhCommonEmptyBinding)bind(component, view, R.layout.vh_common_empty);
  }

  /**
   * The shown subclass passes 0 here because the layout holds no expressions to observe.
   */
  protected VhCommonEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
