/*
 * Typed access to the back button, title, top progress bar and WebView of hd_fragment_web, plus
 * static factories that inflate that layout or wrap a view already inflated from it. Each factory
 * ends in ViewDataBinding, which maps the layout id to HdFragmentWebBindingImpl. The overloads
 * without a component argument pass DataBindingUtil's default.
 */
package com.zaltevio.commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.commom.R;

/**
 * Binding for hd_fragment_web: title bar, top progress bar and the WebView.
 */
public abstract class HdFragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Views are passed in field order (btnBack, topProgress, tvTitle, webview), which differs from
   * their slot order in the subclass.
   */
  protected HdFragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ProgressBar topProgress, TextView tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.topProgress = topProgress;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static HdFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HdFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HdFragmentWebBinding>inflateInternal(inflater, R.layout.hd_fragment_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HdFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HdFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent, so the root element's layout_ attributes are not turned into layout
    // parameters.
    return ViewDataBinding.<HdFragmentWebBinding>inflateInternal(inflater, R.layout.hd_fragment_web, null, false, bindingComponent);
  }

  public static HdFragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HdFragmentWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root tagged layout/hd_fragment_web_0; a missing tag or any other tag makes
    // the mapper throw.
    return (HdFragmentWebBinding)bind(bindingComponent, view, R.layout.hd_fragment_web);
  }
}
