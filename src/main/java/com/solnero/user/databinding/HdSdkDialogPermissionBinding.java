/*
 * Typed access to the message text and the agree and refuse buttons of hd_sdk_dialog_permission,
 * with static factories that inflate the layout or wrap a view already inflated from it. All of
 * them reach ViewDataBinding, which picks HdSdkDialogPermissionBindingImpl for this layout id. The
 * short overloads supply DataBindingUtil's default component.
 */
package com.solnero.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnero.user.R;

/**
 * Binding for hd_sdk_dialog_permission: the message and the refuse and agree buttons.
 */
public abstract class HdSdkDialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView tvMessage;

  /**
   * Parameters follow the field order, not the order of the views in the layout, and the subclass
   * reorders its bindings array to match.
   */
  protected HdSdkDialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, TextView btnRefuse, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static HdSdkDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HdSdkDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HdSdkDialogPermissionBinding>inflateInternal(inflater, R.layout.hd_sdk_dialog_permission, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HdSdkDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HdSdkDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent, so the root element's layout_ attributes do not become layout
    // parameters.
    return ViewDataBinding.<HdSdkDialogPermissionBinding>inflateInternal(inflater, R.layout.hd_sdk_dialog_permission, null, false, bindingComponent);
  }

  public static HdSdkDialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HdSdkDialogPermissionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root of this layout; a view without the matching layout tag makes the mapper
    // throw.
    return (HdSdkDialogPermissionBinding)bind(bindingComponent, view, R.layout.hd_sdk_dialog_permission);
  }
}
