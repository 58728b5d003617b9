/*
 * Gives typed access to the vm_video_format layout, whose one exposed view is a TextView tvFormat.
 * The static inflate methods build the tree, and bind wraps a tree that already exists. Short
 * overloads add DataBindingUtil's default component and delegate to the long form. The long form
 * hands R.layout.vm_video_format to ViewDataBinding, and the concrete subclass finds the TextView
 * and gives it to the protected constructor.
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
 * Binding for vm_video_format.
 */
public abstract class VmVideoFormatBinding extends ViewDataBinding {
  @UiThread
  public static VmVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root, when non-null, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmVideoFormatBinding>inflateInternal(inflater, R.layout.vm_video_format, root, attachToRoot, component);
  }

  @UiThread
  public static VmVideoFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<VmVideoFormatBinding>inflateInternal(inflater, R.layout.vm_video_format, null, false, component);
  }

  public static VmVideoFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmVideoFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.vm_video_format and narrows it to this type.
    return (VmVideoFormatBinding)bind(component, view, R.layout.vm_video_format);
  }

  @NonNull
  public final TextView tvFormat;

  /**
   * Takes the already located TextView; _localFieldCount is the observed-field count the subclass
   * reports.
   */
  protected VmVideoFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFormat = tvFormat;
  }
}
