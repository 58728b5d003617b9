/*
 * Gives typed access to the views of the fragment_about_us layout and holds one bindable click
 * listener. The static inflate methods build R.layout.fragment_about_us through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that already exists. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The view fields are
 * fixed at construction. The concrete subclass implements setClick, which stores the listener in
 * mClick and defers applying it to the views.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for fragment_about_us.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  /**
   * root may be null. When attachToRoot is true the inflated tree is added to root; otherwise root
   * only supplies layout parameters for the new root view.
   */
  @UiThread
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @UiThread
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnUserAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * One listener is shared by every clickable view, so its onClick has to tell them apart by the
   * View it receives.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnPrivacyPolicy, TextView btnUserAgreement,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnUserAgreement = btnUserAgreement;
    this.tvVersion = tvVersion;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }
}
