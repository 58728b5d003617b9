/*
 * Gives typed access to the vm_page_iamge layout, whose one exposed view is a
 * SubsamplingScaleImageView called image. Callers either create the view tree with the static
 * inflate methods or wrap an already inflated root with bind. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the longer overload. The
 * longer overload hands R.layout.vm_page_iamge to ViewDataBinding, and the concrete subclass then
 * locates the image view and passes it to the protected constructor.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zaltevio.filecompress.R;

/**
 * Binding for vm_page_iamge.
 */
public abstract class VmPageIamgeBinding extends ViewDataBinding {
  @UiThread
  public static VmPageIamgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters, and a null root leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmPageIamgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmPageIamgeBinding>inflateInternal(inflater, R.layout.vm_page_iamge, root, attachToRoot, component);
  }

  @UiThread
  public static VmPageIamgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmPageIamgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any hierarchy.
    return ViewDataBinding.<VmPageIamgeBinding>inflateInternal(inflater, R.layout.vm_page_iamge, null, false, component);
  }

  public static VmPageIamgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmPageIamgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id and narrows the result to this type.
    return (VmPageIamgeBinding)bind(component, view, R.layout.vm_page_iamge);
  }

  @NonNull
  public final SubsamplingScaleImageView image;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the image view arrives
   * already located.
   */
  protected VmPageIamgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsamplingScaleImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
