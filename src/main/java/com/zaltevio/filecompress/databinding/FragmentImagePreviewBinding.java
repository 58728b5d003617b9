/*
 * Declares the typed handle for the fragment_image_preview layout, holding its tvText and
 * ViewPager2 views. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_image_preview. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The concrete subclass
 * passes the two view references through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zaltevio.filecompress.R;

/**
 * Binding for fragment_image_preview.
 */
public abstract class FragmentImagePreviewBinding extends ViewDataBinding {
  @UiThread
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_image_preview, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. Its layout_*
    // attributes go unused because no parent supplies LayoutParams.
    return ViewDataBinding.<FragmentImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_image_preview, null, false, component);
  }

  public static FragmentImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_image_preview, so the view must be the root of an
    // inflated fragment_image_preview.
    return (FragmentImagePreviewBinding)bind(component, view, R.layout.fragment_image_preview);
  }

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount is the number of observable fields the base class watches.
   * FragmentImagePreviewBindingImpl passes 0.
   */
  protected FragmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.viewpager = viewpager;
  }
}
