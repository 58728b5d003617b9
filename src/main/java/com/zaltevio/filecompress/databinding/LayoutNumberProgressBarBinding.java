/*
 * Exposes the two views of layout_number_progress_bar, a ProgressBar and a percentage TextView,
 * and offers static inflate and bind factories for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind with
 * R.layout.layout_number_progress_bar. Overloads without a component use DataBindingUtil's default
 * one. The constructor fills the final fields once.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

public abstract class LayoutNumberProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPercent;

  /**
   * A subclass must pass the ProgressBar first and the TextView second; they are stored as given.
   */
  protected LayoutNumberProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvPercent = tvPercent;
  }

  /**
   * attachToRoot decides whether the inflated views are added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static LayoutNumberProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNumberProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNumberProgressBarBinding>inflateInternal(inflater, R.layout.layout_number_progress_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutNumberProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @Deprecated
  @NonNull
  public static LayoutNumberProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNumberProgressBarBinding>inflateInternal(inflater, R.layout.layout_number_progress_bar, null, false, bindingComponent);
  }

  /**
   * Wraps views already inflated from layout_number_progress_bar, using the default component.
   */
  public static LayoutNumberProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNumberProgressBarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (LayoutNumberProgressBarBinding)bind(bindingComponent, view, R.layout.layout_number_progress_bar);
  }
}
