/*
 * Gives typed access to the vm_zip_item layout, whose root LinearLayout itemRoot holds a cover
 * image, a check image and text views for name, time and size. New trees come from the inflate
 * methods, and existing roots are wrapped by bind. Any overload without a component argument uses
 * DataBindingUtil's default component and forwards. The longer overloads pass R.layout.vm_zip_item
 * to ViewDataBinding, and the concrete subclass gathers all six views and hands them to the
 * protected constructor.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for vm_zip_item.
 */
public abstract class VmZipItemBinding extends ViewDataBinding {
  @UiThread
  public static VmZipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root; otherwise root only supplies layout parameters,
    // and null leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmZipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmZipItemBinding>inflateInternal(inflater, R.layout.vm_zip_item, root, attachToRoot, component);
  }

  @UiThread
  public static VmZipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static VmZipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is left for the caller to attach.
    return ViewDataBinding.<VmZipItemBinding>inflateInternal(inflater, R.layout.vm_zip_item, null, false, component);
  }

  public static VmZipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmZipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through R.layout.vm_zip_item and narrows it to this type.
    return (VmZipItemBinding)bind(component, view, R.layout.vm_zip_item);
  }

  @NonNull
  public final ImageView btnCheck;

  /**
   * In the concrete subclass this is the root view itself, taken from slot 0.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow alphabetical field order, not slot order; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected VmZipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCheck, LinearLayout itemRoot, ImageView ivCover, TextView tvName,
      TextView tvSize, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.itemRoot = itemRoot;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }
}
