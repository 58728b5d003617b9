/*
 * Typed handle for vh_unzip_empty that exposes three text views: btnUnzip, tvText and tvText2.
 * Static inflate overloads reach ViewDataBinding.inflateInternal with R.layout.vh_unzip_empty, and
 * bind overloads reach ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in
 * when no component is given. The fields are final and set once by the constructor, which
 * subclasses call with views they have already looked up.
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
 * Binding for vh_unzip_empty.
 */
public abstract class VhUnzipEmptyBinding extends ViewDataBinding {
  @UiThread
  public static VhUnzipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VhUnzipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped to inflateInternal.
    return ViewDataBinding.<VhUnzipEmptyBinding>inflateInternal(inflater, R.layout.vh_unzip_empty, root, attachToRoot, component);
  }

  @UiThread
  public static VhUnzipEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VhUnzipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root stays detached and its layout_
    // attributes are not yet applied.
    return ViewDataBinding.<VhUnzipEmptyBinding>inflateInternal(inflater, R.layout.vh_unzip_empty, null, false, component);
  }

  public static VhUnzipEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhUnzipEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout.
    return (VhUnzipEmptyBinding)bind(component, view, R.layout.vh_unzip_empty);
  }

  @NonNull
  public final TextView btnUnzip;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  /**
   * The parameter order must match the casts in the subclass: btnUnzip, then tvText, then tvText2.
   */
  protected VhUnzipEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUnzip, TextView tvText, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnzip = btnUnzip;
    this.tvText = tvText;
    this.tvText2 = tvText2;
  }
}
