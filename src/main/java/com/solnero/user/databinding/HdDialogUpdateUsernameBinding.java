/*
 * Gives typed access to the name field and the cancel and sure buttons of
 * hd_dialog_update_username, plus static factories that inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding, which maps the layout id to
 * HdDialogUpdateUsernameBindingImpl. The overloads without a component argument pass
 * DataBindingUtil's default one.
 */
package com.solnero.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnero.user.R;

/**
 * Binding for hd_dialog_update_username: the name field and its cancel and sure buttons.
 */
public abstract class HdDialogUpdateUsernameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Views come in the order of the fields above, already cast by the subclass from its bindings
   * array.
   */
  protected HdDialogUpdateUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static HdDialogUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters unless attachToRoot is true, in which case the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HdDialogUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HdDialogUpdateUsernameBinding>inflateInternal(inflater, R.layout.hd_dialog_update_username, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HdDialogUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HdDialogUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root element's layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<HdDialogUpdateUsernameBinding>inflateInternal(inflater, R.layout.hd_dialog_update_username, null, false, bindingComponent);
  }

  public static HdDialogUpdateUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HdDialogUpdateUsernameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of this layout; a missing or different layout tag makes the mapper
    // throw instead of returning a binding.
    return (HdDialogUpdateUsernameBinding)bind(bindingComponent, view, R.layout.hd_dialog_update_username);
  }
}
