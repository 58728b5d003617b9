/*
 * Gives typed access to the sex dialog's radio group, its two radio buttons and the cancel button,
 * plus static inflate and bind helpers. Each overload without a component argument adds
 * DataBindingUtil's default component and delegates. The deprecated overloads pass
 * R.layout.hd_dialog_update_sex to ViewDataBinding, which builds the matching binding.
 */
package com.solnero.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnero.user.R;

/**
 * Binding for hd_dialog_update_sex: the two sex choices and a cancel button.
 */
public abstract class HdDialogUpdateSexBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RadioButton rbMen;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rgSex;

  /**
   * The implementing class passes the views in this order, which is not their index order in the
   * layout map.
   */
  protected HdDialogUpdateSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, RadioButton rbMen, RadioButton rbWomen, RadioGroup rgSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.rbMen = rbMen;
    this.rbWomen = rbWomen;
    this.rgSex = rgSex;
  }

  /**
   * With attachToRoot true, the view is added to root. With false, root only lends its layout
   * params, and it may be null.
   */
  @NonNull
  public static HdDialogUpdateSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HdDialogUpdateSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HdDialogUpdateSexBinding>inflateInternal(inflater, R.layout.hd_dialog_update_sex, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must place getRoot() itself.
   */
  @NonNull
  public static HdDialogUpdateSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HdDialogUpdateSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HdDialogUpdateSexBinding>inflateInternal(inflater, R.layout.hd_dialog_update_sex, null, false, bindingComponent);
  }

  /**
   * The view must come from hd_dialog_update_sex. Existing views are wrapped, not inflated again.
   */
  public static HdDialogUpdateSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HdDialogUpdateSexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding's bind is typed to the general binding, so the result is cast to this class.
    return (HdDialogUpdateSexBinding)bind(bindingComponent, view, R.layout.hd_dialog_update_sex);
  }
}
