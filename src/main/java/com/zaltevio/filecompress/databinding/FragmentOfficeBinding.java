/*
 * Declares the typed handle for fragment_office: references to btnBack, the officeContainer
 * FrameLayout and tvText, plus static inflate and bind factories that resolve
 * R.layout.fragment_office. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. No bindable field is declared, so the binding sets no
 * listener on these views.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for fragment_office.
 */
public abstract class FragmentOfficeBinding extends ViewDataBinding {
  /**
   * Overloads that omit the component forward to the deprecated overload with the default
   * component.
   */
  @UiThread
  public static FragmentOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficeBinding>inflateInternal(inflater, R.layout.fragment_office, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and its layout_*
    // attributes go unused.
    return ViewDataBinding.<FragmentOfficeBinding>inflateInternal(inflater, R.layout.fragment_office, null, false, component);
  }

  public static FragmentOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_office, because the lookup is keyed by
    // that layout id.
    return (FragmentOfficeBinding)bind(component, view, R.layout.fragment_office);
  }

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout officeContainer;

  @NonNull
  public final TextView tvText;

  /**
   * A subclass supplies the views already mapped and cast. _localFieldCount tells the base class
   * how many observable fields it watches.
   */
  protected FragmentOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, FrameLayout officeContainer, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.officeContainer = officeContainer;
    this.tvText = tvText;
  }
}
