/*
 * Declares the data-binding class for the fragment_phone_login layout, with seventeen public view
 * fields and four bindable variables: a click listener, a LoginViewModel and two Boolean flags
 * named wechat and qq. The setters are abstract, and the concrete subclass applies the values to
 * the views; the getters here only return the stored field. All static inflate and bind overloads
 * hand this layout's ID to the data binding library. The shorter overloads supply
 * DataBindingUtil's default binding component.
 */
package com.solnero.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnero.commom.view.ClearEditTextView;
import com.solnero.commom.view.PhoneEditTextView;
import com.solnero.user.R;
import com.solnero.user.login.LoginViewModel;

public abstract class FragmentPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout btnGetImageCode;

  @NonNull
  public final TextView btnGetSmsCodeSaf;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView btnOnekeyLogin;

  @NonNull
  public final ImageView btnQqLogin;

  @NonNull
  public final TextView btnUserAgree;

  @NonNull
  public final ImageView btnWechatLogin;

  @NonNull
  public final TextView btnYsAgree;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ClearEditTextView etCode;

  @NonNull
  public final ClearEditTextView etImage;

  @NonNull
  public final PhoneEditTextView etPhone;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final LinearLayout viewAgree;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final LinearLayout viewImageParent;

  /**
   * Last value passed to setClick, or null until then; protected so the concrete binding can read
   * it while binding.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected Boolean mWechat;

  @Bindable
  protected Boolean mQq;

  /**
   * _localFieldCount is how many observer slots the base class reserves for the subclass's
   * observed LiveData fields. The view arguments must follow this exact order, which the subclass
   * matches when it reads them from its mapped bindings array.
   */
  protected FragmentPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, FrameLayout btnGetImageCode, TextView btnGetSmsCodeSaf,
      TextView btnLogin, ImageView btnOnekeyLogin, ImageView btnQqLogin, TextView btnUserAgree,
      ImageView btnWechatLogin, TextView btnYsAgree, CheckBox cbAgree, ClearEditTextView etCode,
      ClearEditTextView etImage, PhoneEditTextView etPhone, ImageView ivImageCode,
      LinearLayout viewAgree, FrameLayout viewBack, LinearLayout viewImageParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGetImageCode = btnGetImageCode;
    this.btnGetSmsCodeSaf = btnGetSmsCodeSaf;
    this.btnLogin = btnLogin;
    this.btnOnekeyLogin = btnOnekeyLogin;
    this.btnQqLogin = btnQqLogin;
    this.btnUserAgree = btnUserAgree;
    this.btnWechatLogin = btnWechatLogin;
    this.btnYsAgree = btnYsAgree;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etImage = etImage;
    this.etPhone = etPhone;
    this.ivImageCode = ivImageCode;
    this.viewAgree = viewAgree;
    this.viewBack = viewBack;
    this.viewImageParent = viewImageParent;
  }

  /**
   * Implemented in FragmentPhoneLoginBindingImpl, which stores the listener, marks it dirty and
   * schedules a rebind instead of touching the views at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns the stored reference only; nothing here reads or observes the view model's LiveData.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWechat(@Nullable Boolean wechat);

  /**
   * A null flag stays null here; it becomes false only when the concrete binding applies it.
   */
  @Nullable
  public Boolean getWechat() {
    return mWechat;
  }

  public abstract void setQq(@Nullable Boolean qq);

  @Nullable
  public Boolean getQq() {
    return mQq;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload behaves like the deprecated one given
    // that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_phone_login and creates the binding registered
    // for that layout; attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root detached, for callers that add it to a
    // container themselves.
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, null, false, component);
  }

  @NonNull
  public static FragmentPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind builds the binding for this layout and the cast narrows it; the view must
    // be the root of an inflated fragment_phone_login.
    return (FragmentPhoneLoginBinding)bind(component, view, R.layout.fragment_phone_login);
  }
}
