/*
 * Wraps the vm_zip_item_group layout, whose one view reached from code is the tv_name TextView.
 * The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps
 * a view that was already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its twin that takes one. VmZipItemGroupBindingImpl does
 * the actual wiring and passes the TextView it finds into this class's constructor.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for vm_zip_item_group.
 */
public abstract class VmZipItemGroupBinding extends ViewDataBinding {
  @UiThread
  public static VmZipItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmZipItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<VmZipItemGroupBinding>inflateInternal(inflater, R.layout.vm_zip_item_group, root, attachToRoot, component);
  }

  @UiThread
  public static VmZipItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmZipItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout params are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<VmZipItemGroupBinding>inflateInternal(inflater, R.layout.vm_zip_item_group, null, false, component);
  }

  public static VmZipItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmZipItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id resolves to VmZipItemGroupBindingImpl.
    return (VmZipItemGroupBinding)bind(component, view, R.layout.vm_zip_item_group);
  }

  @NonNull
  public final TextView tvName;

  protected VmZipItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvName is the view that VmZipItemGroupBindingImpl stored at slot 1 of its bindings array.
    this.tvName = tvName;
  }
}
