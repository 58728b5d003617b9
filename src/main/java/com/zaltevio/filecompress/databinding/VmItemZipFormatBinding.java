/*
 * Typed handle for vm_item_zip_format, holding a single TextView, tvText. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.vm_item_zip_format, and bind overloads reach
 * ViewDataBinding.bind. Overloads lacking a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for vm_item_zip_format.
 */
public abstract class VmItemZipFormatBinding extends ViewDataBinding {
  @UiThread
  public static VmItemZipFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is attached to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmItemZipFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemZipFormatBinding>inflateInternal(inflater, R.layout.vm_item_zip_format, root, attachToRoot, component);
  }

  @UiThread
  public static VmItemZipFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmItemZipFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return ViewDataBinding.<VmItemZipFormatBinding>inflateInternal(inflater, R.layout.vm_item_zip_format, null, false, component);
  }

  public static VmItemZipFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemZipFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of this layout for the cast to hold.
    return (VmItemZipFormatBinding)bind(component, view, R.layout.vm_item_zip_format);
  }

  @NonNull
  public final TextView tvText;

  /**
   * Subclasses pass the view they found at their slot for tv_text.
   */
  protected VmItemZipFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }
}
