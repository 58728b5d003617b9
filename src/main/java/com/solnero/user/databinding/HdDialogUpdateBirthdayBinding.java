/*
 * Gives typed access to the birthday dialog's cancel button, sure button and date picker, plus
 * static inflate and bind helpers. Each helper without a component argument passes
 * DataBindingUtil's default component to its deprecated overload. Those overloads hand the work to
 * ViewDataBinding with R.layout.hd_dialog_update_birthday.
 */
package com.solnero.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnero.user.R;

/**
 * Binding for hd_dialog_update_birthday: cancel and sure buttons over a date picker.
 */
public abstract class HdDialogUpdateBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final DatePicker datePicker;

  /**
   * The views come from the implementing class's constructor. The fields are final, so a binding
   * keeps the same three views for its whole life.
   */
  protected HdDialogUpdateBirthdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnSure, DatePicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.datePicker = datePicker;
  }

  /**
   * With attachToRoot true, the dialog view is added to root. With false, root only supplies
   * layout params, and root may be null.
   */
  @NonNull
  public static HdDialogUpdateBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HdDialogUpdateBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HdDialogUpdateBirthdayBinding>inflateInternal(inflater, R.layout.hd_dialog_update_birthday, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() wherever it
   * belongs.
   */
  @NonNull
  public static HdDialogUpdateBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HdDialogUpdateBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HdDialogUpdateBirthdayBinding>inflateInternal(inflater, R.layout.hd_dialog_update_birthday, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from hd_dialog_update_birthday. This wraps existing views and
   * does not create new ones.
   */
  public static HdDialogUpdateBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HdDialogUpdateBirthdayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding's bind returns the general binding type, so the result is cast to this
    // class.
    return (HdDialogUpdateBirthdayBinding)bind(bindingComponent, view, R.layout.hd_dialog_update_birthday);
  }
}
