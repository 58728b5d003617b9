/*
 * Gives typed access to the five views of the fragment_base_web layout. Every static factory ends
 * in either ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. The subclass finds the views and hands them to the protected
 * constructor, which stores them in final fields that never change afterwards.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.commom.view.FixedWebView;
import com.zaltevio.filecompress.R;

public abstract class FragmentBaseWebBinding extends ViewDataBinding {
  @UiThread
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The root is only a parent here: with attachToRoot false the new view is sized from the
    // root's layout params but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_base_web and turns it into a binding, so the returned
    // object is the concrete subclass and not this abstract type.
    return ViewDataBinding.<FragmentBaseWebBinding>inflateInternal(inflater, R.layout.fragment_base_web, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return ViewDataBinding.<FragmentBaseWebBinding>inflateInternal(inflater, R.layout.fragment_base_web, null, false, component);
  }

  public static FragmentBaseWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_base_web layout, because the result of the base bind
    // is cast straight to this type.
    return (FragmentBaseWebBinding)bind(component, view, R.layout.fragment_base_web);
  }

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewTitle;

  @NonNull
  public final FixedWebView webView;

  protected FragmentBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ProgressBar progress, TextView tvTitle, RelativeLayout viewTitle,
      FixedWebView webView) {
    // The subclass passes 0 as the local field count because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.progress = progress;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
    this.webView = webView;
  }
}
