/*
 * Gives typed access to the vm_sort layout, which exposes an ImageView ivCheck and a TextView
 * tvName. The inflate methods create the tree, and the bind methods attach to one already
 * inflated. Each short overload adds DataBindingUtil's default component and delegates to a longer
 * one. The longer overloads pass R.layout.vm_sort to ViewDataBinding, and the concrete subclass
 * locates both views and supplies them to the protected constructor.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for vm_sort.
 */
public abstract class VmSortBinding extends ViewDataBinding {
  @UiThread
  public static VmSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, when given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmSortBinding>inflateInternal(inflater, R.layout.vm_sort, root, attachToRoot, component);
  }

  @UiThread
  public static VmSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view stands alone.
    return ViewDataBinding.<VmSortBinding>inflateInternal(inflater, R.layout.vm_sort, null, false, component);
  }

  public static VmSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.vm_sort and narrows it to this type.
    return (VmSortBinding)bind(component, view, R.layout.vm_sort);
  }

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Both views are passed in already located; _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  protected VmSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }
}
