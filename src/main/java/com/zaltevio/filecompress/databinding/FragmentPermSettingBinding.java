/*
 * Declares the typed handle on the fragment_perm_setting layout. Static factories either inflate
 * that layout or attach to a view that already holds it. Five public final fields give direct
 * access to its back button, two settings rows and two text views. Each overload without a
 * component argument passes DataBindingUtil's default component to the matching deprecated one,
 * which calls into ViewDataBinding. The fields are set once by the constructor, which a concrete
 * subclass calls with views it has located in the tree.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for fragment_perm_setting.
 */
public abstract class FragmentPermSettingBinding extends ViewDataBinding {
  @UiThread
  public static FragmentPermSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentPermSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermSettingBinding>inflateInternal(inflater, R.layout.fragment_perm_setting, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentPermSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentPermSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentPermSettingBinding>inflateInternal(inflater, R.layout.fragment_perm_setting, null, false, component);
  }

  public static FragmentPermSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast expects
    // the view to come from fragment_perm_setting.
    return (FragmentPermSettingBinding)bind(component, view, R.layout.fragment_perm_setting);
  }

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout btnToSetting1;

  @NonNull
  public final LinearLayout btnToSetting2;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvStrong;

  protected FragmentPermSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, LinearLayout btnToSetting1, LinearLayout btnToSetting2,
      TextView tvManager, TextView tvStrong) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnToSetting1 = btnToSetting1;
    this.btnToSetting2 = btnToSetting2;
    this.tvManager = tvManager;
    this.tvStrong = tvStrong;
  }
}
