/*
 * Factories for hd_dialog_loading, whose views carry no ids and which declares no variables, so
 * the binding offers only the root from ViewDataBinding. The inflate overloads call
 * inflateInternal with this layout id, and the bind overloads wrap an already inflated root. The
 * ones without a component use DataBindingUtil's default.
 */
package com.zaltevio.commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.commom.R;

/**
 * Binding for hd_dialog_loading: a progress spinner with no ids and no variables.
 */
public abstract class HdDialogLoadingBinding extends ViewDataBinding {
  /**
   * Takes no views, since no view in the layout has an id.
   */
  protected HdDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HdDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the view only when attachToRoot is true; otherwise it just supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HdDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HdDialogLoadingBinding>inflateInternal(inflater, R.layout.hd_dialog_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HdDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HdDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root's layout_ attributes are dropped.
    return ViewDataBinding.<HdDialogLoadingBinding>inflateInternal(inflater, R.layout.hd_dialog_loading, null, false, bindingComponent);
  }

  public static HdDialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HdDialogLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // A view with no tag, or a tag other than layout/hd_dialog_loading_0, makes the mapper throw.
    return (HdDialogLoadingBinding)bind(bindingComponent, view, R.layout.hd_dialog_loading);
  }
}
