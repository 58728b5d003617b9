/*
 * Exposes the five views of layout_number_seek_bar: a SeekBar and four TextViews named for start,
 * end, percent and text. It also offers static inflate and bind factories for that layout. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, each with R.layout.layout_number_seek_bar. Overloads without a component
 * forward DataBindingUtil's default one to the deprecated overloads that take it.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

public abstract class LayoutNumberSeekBarBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvText;

  /**
   * Four parameters share the TextView type, so a subclass passing them out of order would bind
   * the wrong text views without any error. They are stored in the order given.
   */
  protected LayoutNumberSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar progress, TextView tvEnd, TextView tvPercent, TextView tvStart, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvEnd = tvEnd;
    this.tvPercent = tvPercent;
    this.tvStart = tvStart;
    this.tvText = tvText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with a null root, none are
   * applied.
   */
  @NonNull
  public static LayoutNumberSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNumberSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNumberSeekBarBinding>inflateInternal(inflater, R.layout.layout_number_seek_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutNumberSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @Deprecated
  @NonNull
  public static LayoutNumberSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNumberSeekBarBinding>inflateInternal(inflater, R.layout.layout_number_seek_bar, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from layout_number_seek_bar, using the default component.
   */
  public static LayoutNumberSeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNumberSeekBarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class; the cast narrows the base type that bind returns.
    return (LayoutNumberSeekBarBinding)bind(bindingComponent, view, R.layout.layout_number_seek_bar);
  }
}
