/*
 * Gives typed access to the album_vm_media layout's image, cover, check button and check text,
 * through inflate and bind entry points that hand the album_vm_media id to ViewDataBinding.
 * Overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads taking one.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for album_vm_media.
 */
public abstract class AlbumVmMediaBinding extends ViewDataBinding {
  @UiThread
  public static AlbumVmMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static AlbumVmMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumVmMediaBinding>inflateInternal(inflater, R.layout.album_vm_media, root, attachToRoot, component);
  }

  @UiThread
  public static AlbumVmMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static AlbumVmMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false: the view is returned unattached for the caller to place.
    return ViewDataBinding.<AlbumVmMediaBinding>inflateInternal(inflater, R.layout.album_vm_media, null, false, component);
  }

  public static AlbumVmMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumVmMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumVmMediaBinding)bind(component, view, R.layout.album_vm_media);
  }

  /**
   * A FrameLayout, taken from slot 3 of the subclass's binding array.
   */
  @NonNull
  public final FrameLayout btnCheck;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCheck;

  /**
   * A plain View with id view_cover, slot 2.
   */
  @NonNull
  public final View viewCover;

  /**
   * Parameters run in field-name order; the subclass maps them from slots 3, 1, 4 and 2.
   */
  protected AlbumVmMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCheck, ImageView ivImage, TextView tvCheck, View viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.ivImage = ivImage;
    this.tvCheck = tvCheck;
    this.viewCover = viewCover;
  }
}
