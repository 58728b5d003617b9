/*
 * Declares the typed handle for the fragmnet_ad layout, with two view fields, a bindable click
 * listener and static factories. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragmnet_ad, and each bind overload ends in ViewDataBinding.bind. Overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent(). Subclasses must implement
 * setClick so that setting the listener also schedules it onto the views.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for fragmnet_ad.
 */
public abstract class FragmnetAdBinding extends ViewDataBinding {
  @UiThread
  public static FragmnetAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmnetAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmnetAdBinding>inflateInternal(inflater, R.layout.fragmnet_ad, root, attachToRoot, component);
  }

  @UiThread
  public static FragmnetAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmnetAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root's layout_ attributes are not applied
    // until the caller adds the view to a parent.
    return ViewDataBinding.<FragmnetAdBinding>inflateInternal(inflater, R.layout.fragmnet_ad, null, false, component);
  }

  public static FragmnetAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmnetAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragmnet_ad layout.
    return (FragmnetAdBinding)bind(component, view, R.layout.fragmnet_ad);
  }

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnSkip;

  /**
   * Held here so getClick can read it; only a subclass's setClick writes it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observed objects to track.
   */
  protected FragmnetAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView btnSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnSkip = btnSkip;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }
}
