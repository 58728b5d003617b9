/*
 * Gives typed access to the four views of the fragment_image_preview2 layout: btnBack, a plain
 * ImageView named gifImage, a SubsamplingScaleImageView named image, and tvTitle. Instances come
 * from inflate, which builds R.layout.fragment_image_preview2 through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a tree already built from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). There
 * is no bindable variable, so click listeners and image sources must be set on the fields
 * directly.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zaltevio.filecompress.R;

/**
 * Binding for fragment_image_preview2.
 */
public abstract class FragmentImagePreview2Binding extends ViewDataBinding {
  /**
   * root may be null. With attachToRoot true the new tree is added to root; otherwise root only
   * contributes layout parameters.
   */
  @UiThread
  public static FragmentImagePreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentImagePreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePreview2Binding>inflateInternal(inflater, R.layout.fragment_image_preview2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @UiThread
  public static FragmentImagePreview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentImagePreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePreview2Binding>inflateInternal(inflater, R.layout.fragment_image_preview2, null, false, component);
  }

  public static FragmentImagePreview2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePreview2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImagePreview2Binding)bind(component, view, R.layout.fragment_image_preview2);
  }

  @NonNull
  public final ImageButton btnBack;

  /**
   * gifImage and image are separate views in the same layout, so showing one kind of image means
   * setting content on the matching field.
   */
  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final SubsamplingScaleImageView image;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and assigned once here, so they keep referring to the same views for the
   * binding's lifetime.
   */
  protected FragmentImagePreview2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageView gifImage, SubsamplingScaleImageView image, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.gifImage = gifImage;
    this.image = image;
    this.tvTitle = tvTitle;
  }
}
