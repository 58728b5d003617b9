/*
 * Exposes the two TextViews of the dialog_delete layout as final fields and provides static
 * factories that either inflate that layout or wrap a tree already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * forms, which give R.layout.dialog_delete to ViewDataBinding. The protected constructor receives
 * the views from a subclass.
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
 * Binding for dialog_delete.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @UiThread
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload here is marked @UiThread, so call it from the main thread.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @UiThread
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  public static DialogDeleteBinding bind(@NonNull View view) {
    // Wraps an existing tree rather than inflating one, and carries no @UiThread mark.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards the view with R.layout.dialog_delete; the cast assumes the tree came from that
    // layout.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }
}
