/*
 * Exposes a ProgressBar and three TextViews of the dialog_progress layout as final fields, plus
 * static factories that inflate that layout or wrap a tree already inflated from it.
 * Component-free overloads use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.dialog_progress to ViewDataBinding. The concrete subclass fills
 * the fields through the protected constructor.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for dialog_progress.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
  @UiThread
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen in one call, and attachToRoot decides whether the tree
    // joins root.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @UiThread
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  public static DialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must head a dialog_progress tree for the cast to succeed.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }

  @NonNull
  public final TextView btnCancel;

  /**
   * This is the only field not typed TextView.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the four views as given, in the parameter order btnCancel, progress, tvMessage, tvName.
   */
  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ProgressBar progress, TextView tvMessage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.progress = progress;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }
}
