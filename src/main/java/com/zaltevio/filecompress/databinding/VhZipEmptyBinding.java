/*
 * Typed handle for vh_zip_empty with a single btnUnzip text view. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.vh_zip_empty, and every bind overload reaches
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for vh_zip_empty.
 */
public abstract class VhZipEmptyBinding extends ViewDataBinding {
  @UiThread
  public static VhZipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VhZipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhZipEmptyBinding>inflateInternal(inflater, R.layout.vh_zip_empty, root, attachToRoot, component);
  }

  @UiThread
  public static VhZipEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VhZipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, which the caller must add to a parent.
    return ViewDataBinding.<VhZipEmptyBinding>inflateInternal(inflater, R.layout.vh_zip_empty, null, false, component);
  }

  public static VhZipEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhZipEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated vh_zip_empty layout.
    return (VhZipEmptyBinding)bind(component, view, R.layout.vh_zip_empty);
  }

  /**
   * Set once, from the view the subclass finds at slot 1.
   */
  @NonNull
  public final TextView btnUnzip;

  /**
   * The shown subclass passes 0 for _localFieldCount, so no objects are observed.
   */
  protected VhZipEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUnzip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnzip = btnUnzip;
  }
}
