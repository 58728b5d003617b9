/*
 * Declares the typed handle for fragment_main: eight btn TextViews, three tab TextViews, tvUser,
 * the viewMenu LinearLayout, a ViewPager, and a bindable click listener. Static inflate and bind
 * factories resolve R.layout.fragment_main and fill in the default component when none is given.
 * The subclass supplies the views through the protected constructor and implements setClick, so a
 * new listener reaches the views on the next rebind.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltevio.filecompress.R;

/**
 * Binding for fragment_main.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the
   * deprecated overload.
   */
  @UiThread
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When root is non-null, it
    // also supplies LayoutParams for the inflated root.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_main, because the lookup is keyed by that
    // layout id.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final TextView btnContact;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnPermission;

  @NonNull
  public final TextView btnPersonalInfo;

  @NonNull
  public final TextView btnThirdParty;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final TextView tabCompress;

  @NonNull
  public final TextView tabUnzip;

  @NonNull
  public final TextView tabZip;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final LinearLayout viewMenu;

  @NonNull
  public final ViewPager viewpager;

  /**
   * getClick reads this field. Changing it without setClick leaves the views on the old listener
   * until another rebind happens.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow alphabetical field-name order, not layout order. The first twelve are all
   * TextViews, so a subclass that passes two of them swapped still compiles and binds each view to
   * the wrong field.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAbout, TextView btnContact, TextView btnDeleteAccount, TextView btnFeedback,
      TextView btnPermission, TextView btnPersonalInfo, TextView btnThirdParty, TextView btnVip,
      TextView tabCompress, TextView tabUnzip, TextView tabZip, TextView tvUser,
      LinearLayout viewMenu, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAbout = btnAbout;
    this.btnContact = btnContact;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnFeedback = btnFeedback;
    this.btnPermission = btnPermission;
    this.btnPersonalInfo = btnPersonalInfo;
    this.btnThirdParty = btnThirdParty;
    this.btnVip = btnVip;
    this.tabCompress = tabCompress;
    this.tabUnzip = tabUnzip;
    this.tabZip = tabZip;
    this.tvUser = tvUser;
    this.viewMenu = viewMenu;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the listener and schedule a rebind. That one listener then handles every
   * clickable view, told apart by the View passed to onClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }
}
