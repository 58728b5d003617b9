/*
 * Typed handle for vm_file_path, exposing one TextView, tvText. The inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.vm_file_path, and the bind overloads go to
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for vm_file_path.
 */
public abstract class VmFilePathBinding extends ViewDataBinding {
  @UiThread
  public static VmFilePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path shares one inflate step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmFilePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFilePathBinding>inflateInternal(inflater, R.layout.vm_file_path, root, attachToRoot, component);
  }

  @UiThread
  public static VmFilePathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmFilePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached to anything.
    return ViewDataBinding.<VmFilePathBinding>inflateInternal(inflater, R.layout.vm_file_path, null, false, component);
  }

  public static VmFilePathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFilePathBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of vm_file_path.
    return (VmFilePathBinding)bind(component, view, R.layout.vm_file_path);
  }

  @NonNull
  public final TextView tvText;

  /**
   * Called by a subclass that has already found tvText.
   */
  protected VmFilePathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }
}
