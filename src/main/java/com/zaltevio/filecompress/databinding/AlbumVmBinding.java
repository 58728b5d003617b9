/*
 * Gives typed access to the album_vm layout's image, text, count and check views, through inflate
 * and bind entry points that pass the album_vm id to ViewDataBinding. Component-free overloads
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for album_vm.
 */
public abstract class AlbumVmBinding extends ViewDataBinding {
  @UiThread
  public static AlbumVmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static AlbumVmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumVmBinding>inflateInternal(inflater, R.layout.album_vm, root, attachToRoot, component);
  }

  @UiThread
  public static AlbumVmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static AlbumVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumVmBinding>inflateInternal(inflater, R.layout.album_vm, null, false, component);
  }

  public static AlbumVmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumVmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from album_vm.
    return (AlbumVmBinding)bind(component, view, R.layout.album_vm);
  }

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImage;

  /**
   * Text view with id tv_num, slot 3 in the subclass's id table.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  /**
   * Parameters run in field-name order, not layout order, so the subclass passes slot 4 for
   * ivCheck and slot 1 for ivImage.
   */
  protected AlbumVmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivImage, TextView tvNum, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.tvNum = tvNum;
    this.tvText = tvText;
  }
}
