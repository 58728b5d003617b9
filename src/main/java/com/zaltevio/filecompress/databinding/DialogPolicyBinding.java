/*
 * Holds final references to three TextViews of the dialog_policy layout and offers static
 * factories that inflate that layout or wrap a tree already inflated from it. The overloads
 * lacking a component argument read DataBindingUtil's default component and call their deprecated
 * twins, which pass R.layout.dialog_policy to ViewDataBinding. A subclass hands the views to the
 * protected constructor.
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
 * Binding for dialog_policy.
 */
public abstract class DialogPolicyBinding extends ViewDataBinding {
  @UiThread
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case it is neither a parent nor a source of layout parameters and
    // attachToRoot has no effect.
    return ViewDataBinding.<DialogPolicyBinding>inflateInternal(inflater, R.layout.dialog_policy, root, attachToRoot, component);
  }

  @UiThread
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPolicyBinding>inflateInternal(inflater, R.layout.dialog_policy, null, false, component);
  }

  public static DialogPolicyBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPolicyBinding)bind(component, view, R.layout.dialog_policy);
  }

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvAgree;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observable tracking from it.
   * The three views are then stored as given.
   */
  protected DialogPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvAgree = tvAgree;
  }
}
