/*
 * Declares the data-binding class for the fragment_update_user_info layout, with twelve public
 * view fields and one bindable click listener. setClick is abstract, so a concrete binding stores
 * the listener and applies it, while getClick only returns the stored value. All inflate and bind
 * overloads hand this layout's ID to the data binding library. The shorter overloads supply
 * DataBindingUtil's default binding component.
 */
package com.solnero.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solnero.user.R;

public abstract class FragmentUpdateUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout btnChangeBirthday;

  @NonNull
  public final LinearLayout btnChangeNickname;

  @NonNull
  public final LinearLayout btnChangeSex;

  @NonNull
  public final LinearLayout btnHead;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value passed to setClick, or null until then; protected so the concrete binding can read
   * it while binding.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is how many observer slots the base class reserves for the subclass. The view
   * arguments must follow this exact order when the subclass passes them.
   */
  protected FragmentUpdateUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, LinearLayout btnChangeBirthday,
      LinearLayout btnChangeNickname, LinearLayout btnChangeSex, LinearLayout btnHead,
      ImageView ivAdd, ShapeableImageView ivHead, TextView textView, TextView tvBirthday,
      TextView tvNickname, TextView tvSex, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnChangeBirthday = btnChangeBirthday;
    this.btnChangeNickname = btnChangeNickname;
    this.btnChangeSex = btnChangeSex;
    this.btnHead = btnHead;
    this.ivAdd = ivAdd;
    this.ivHead = ivHead;
    this.textView = textView;
    this.tvBirthday = tvBirthday;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  /**
   * A concrete subclass stores the listener and applies it to the views on its next binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload behaves like the deprecated one given
    // that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_update_user_info and creates the binding
    // registered for that layout; attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentUpdateUserInfoBinding>inflateInternal(inflater, R.layout.fragment_update_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root detached, for callers that add it to a
    // container themselves.
    return ViewDataBinding.<FragmentUpdateUserInfoBinding>inflateInternal(inflater, R.layout.fragment_update_user_info, null, false, component);
  }

  @NonNull
  public static FragmentUpdateUserInfoBinding bind(@NonNull View view) {
    // Uses the default component, like the two-argument inflate above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind builds the binding for this layout and the cast narrows it; the view must
    // be the root of an inflated fragment_update_user_info.
    return (FragmentUpdateUserInfoBinding)bind(component, view, R.layout.fragment_update_user_info);
  }
}
