/*
 * Holds final references to four views of the dialog_contact layout and offers static ways to get
 * an instance, either by inflating that layout or by wrapping a tree already inflated from it.
 * Each overload without a component argument fetches the default component from DataBindingUtil
 * and forwards to its deprecated counterpart, which hands R.layout.dialog_contact to
 * ViewDataBinding. A subclass supplies the views through the protected constructor.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for dialog_contact.
 */
public abstract class DialogContactBinding extends ViewDataBinding {
  @UiThread
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<DialogContactBinding>inflateInternal(inflater, R.layout.dialog_contact, root, attachToRoot, component);
  }

  @UiThread
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<DialogContactBinding>inflateInternal(inflater, R.layout.dialog_contact, null, false, component);
  }

  public static DialogContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from dialog_contact.
    return (DialogContactBinding)bind(component, view, R.layout.dialog_contact);
  }

  @NonNull
  public final TextView btnOnline;

  @NonNull
  public final TextView btnQq;

  /**
   * Unlike the other three fields, this one is a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnTel;

  @NonNull
  public final TextView tvTel;

  protected DialogContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOnline, TextView btnQq, LinearLayout btnTel, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnline = btnOnline;
    this.btnQq = btnQq;
    this.btnTel = btnTel;
    this.tvTel = tvTel;
  }
}
