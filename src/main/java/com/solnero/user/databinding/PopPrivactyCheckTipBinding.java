/*
 * Factories for pop_privacty_check_tip, a layout with no id'd views and no variables, so the
 * binding offers only the root from ViewDataBinding. The inflating overloads go through
 * inflateInternal with this layout id, and the bind overloads wrap an existing root. Those without
 * a component argument pass DataBindingUtil's default.
 */
package com.solnero.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnero.user.R;

/**
 * Binding for pop_privacty_check_tip: a tip text with no ids and no variables.
 */
public abstract class PopPrivactyCheckTipBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because no view in the layout has an id.
   */
  protected PopPrivactyCheckTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopPrivactyCheckTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPrivactyCheckTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopPrivactyCheckTipBinding>inflateInternal(inflater, R.layout.pop_privacty_check_tip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopPrivactyCheckTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPrivactyCheckTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root element's layout_ attributes are not applied.
    return ViewDataBinding.<PopPrivactyCheckTipBinding>inflateInternal(inflater, R.layout.pop_privacty_check_tip, null, false, bindingComponent);
  }

  public static PopPrivactyCheckTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPrivactyCheckTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws from the mapper if view is not tagged as this layout's root.
    return (PopPrivactyCheckTipBinding)bind(bindingComponent, view, R.layout.pop_privacty_check_tip);
  }
}
