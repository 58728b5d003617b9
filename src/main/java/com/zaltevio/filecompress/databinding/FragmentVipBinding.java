/*
 * Exposes the views of the fragment_vip layout as final typed fields and carries one bindable
 * variable, a click listener. Instances come from the inflate or bind factories, which delegate to
 * ViewDataBinding; ViewDataBinding creates the concrete subclass, whose constructor passes the
 * looked-up views up to this class. The listener is written through the abstract setClick, which
 * the subclass implements to mark the binding dirty and schedule a rebind, and it is read back
 * through getClick. Of all the views, only the buttons that receive the listener are driven by
 * binding data. The pager, the radio buttons and the option rows are only exposed as fields.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltevio.filecompress.R;

/**
 * Binding for fragment_vip.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  @UiThread
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent: the inflated root gets no container layout parameters and must be added by
    // the caller.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for fragment_vip, so the view should be that layout's root.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnOpenVip;

  @NonNull
  public final LinearLayout llImageCompress;

  @NonNull
  public final LinearLayout llRemoveAd;

  @NonNull
  public final LinearLayout llSmallSize;

  @NonNull
  public final LinearLayout llVideoCompress;

  @NonNull
  public final RadioButton rbPayAli;

  @NonNull
  public final RadioButton rbPayWx;

  @NonNull
  public final RadioGroup rgPayWay;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final LinearLayout vipForever;

  @NonNull
  public final LinearLayout vipMonth;

  /**
   * Backing field for the bindable click variable. Only the subclass setter writes it, and
   * getClick returns it unchanged, or null before the first set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnOpenVip, LinearLayout llImageCompress,
      LinearLayout llRemoveAd, LinearLayout llSmallSize, LinearLayout llVideoCompress,
      RadioButton rbPayAli, RadioButton rbPayWx, RadioGroup rgPayWay, ViewPager2 viewPager,
      View viewStatus, LinearLayout vipForever, LinearLayout vipMonth) {
    // Sets up ViewDataBinding first; the thirteen view fields are assigned only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOpenVip = btnOpenVip;
    this.llImageCompress = llImageCompress;
    this.llRemoveAd = llRemoveAd;
    this.llSmallSize = llSmallSize;
    this.llVideoCompress = llVideoCompress;
    this.rbPayAli = rbPayAli;
    this.rbPayWx = rbPayWx;
    this.rgPayWay = rgPayWay;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
    this.vipForever = vipForever;
    this.vipMonth = vipMonth;
  }

  /**
   * Implementations store the listener in mClick and schedule a rebind; otherwise the views keep
   * whatever listener they had.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }
}
