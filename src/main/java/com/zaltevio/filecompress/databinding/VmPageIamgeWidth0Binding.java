/*
 * Gives typed access to the vm_page_iamge_width0 layout, whose single exposed view is a plain
 * ImageView named image. The static inflate methods build a new view tree, while the bind methods
 * wrap a tree that already exists. Every overload without a component argument supplies
 * DataBindingUtil's default component before forwarding. The layout id passed to ViewDataBinding
 * selects the concrete subclass, which finds the ImageView and hands it to the protected
 * constructor.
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
 * Binding for vm_page_iamge_width0.
 */
public abstract class VmPageIamgeWidth0Binding extends ViewDataBinding {
  @UiThread
  public static VmPageIamgeWidth0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; in that case attachToRoot has nothing to attach to, and the view comes
    // back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmPageIamgeWidth0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmPageIamgeWidth0Binding>inflateInternal(inflater, R.layout.vm_page_iamge_width0, root, attachToRoot, component);
  }

  @UiThread
  public static VmPageIamgeWidth0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmPageIamgeWidth0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<VmPageIamgeWidth0Binding>inflateInternal(inflater, R.layout.vm_page_iamge_width0, null, false, component);
  }

  public static VmPageIamgeWidth0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmPageIamgeWidth0Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through R.layout.vm_page_iamge_width0 and narrows the result to this
    // type.
    return (VmPageIamgeWidth0Binding)bind(component, view, R.layout.vm_page_iamge_width0);
  }

  @NonNull
  public final ImageView image;

  /**
   * Stores the view the subclass located; _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected VmPageIamgeWidth0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
