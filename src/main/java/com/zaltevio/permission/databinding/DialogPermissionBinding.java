/*
 * Gives typed access to the dialog_permission layout, with its two buttons as final fields. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that was already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their twins. Construction is left to subclasses;
 * DataBinderMapperImpl builds DialogPermissionBindingImpl only after checking the view's tag.
 */
package com.zaltevio.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.permission.R;

/**
 * Binding for dialog_permission: the refuse and agree buttons.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnRefuse;

  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, TextView btnRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's XML layout params are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, bindingComponent);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because DataBinderMapperImpl builds DialogPermissionBindingImpl for this
    // layout id.
    return (DialogPermissionBinding)bind(bindingComponent, view, R.layout.dialog_permission);
  }
}
