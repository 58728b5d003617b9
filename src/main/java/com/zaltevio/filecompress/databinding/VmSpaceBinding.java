/*
 * Gives typed access to the vm_space layout, whose only exposed view is an android.widget.Space
 * called space. New trees come from the inflate methods, and existing ones are wrapped by bind.
 * Overloads without a component argument use DataBindingUtil's default component and forward to
 * the longer form. The longer form passes R.layout.vm_space to ViewDataBinding, and the concrete
 * subclass finds the Space and gives it to the protected constructor.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for vm_space.
 */
public abstract class VmSpaceBinding extends ViewDataBinding {
  @UiThread
  public static VmSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the view detached whatever attachToRoot says; a non-null root at least
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmSpaceBinding>inflateInternal(inflater, R.layout.vm_space, root, attachToRoot, component);
  }

  @UiThread
  public static VmSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<VmSpaceBinding>inflateInternal(inflater, R.layout.vm_space, null, false, component);
  }

  public static VmSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.vm_space and narrows it to this type.
    return (VmSpaceBinding)bind(component, view, R.layout.vm_space);
  }

  @NonNull
  public final Space space;

  /**
   * Receives the located Space; _localFieldCount is the observed-field count the subclass reports.
   */
  protected VmSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
  }
}
