/*
 * Holds typed references to the fragment_zip_setting views and a bindable click listener. The
 * views include the file-name and password inputs, the compress-way radio group with its two radio
 * buttons, the format row, a list, two texts and the back and zip buttons. Instances come from the
 * inflate or bind factories, which go through ViewDataBinding with this layout id and produce the
 * subclass that passes the views into the protected constructor. No variable holds the typed text
 * or the checked option, so these have to be read from the views themselves. Only the listener
 * flows through the abstract setClick.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.filecompress.R;

/**
 * Binding for fragment_zip_setting.
 */
public abstract class FragmentZipSettingBinding extends ViewDataBinding {
  @UiThread
  public static FragmentZipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentZipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root or only takes layout parameters from it.
    return ViewDataBinding.<FragmentZipSettingBinding>inflateInternal(inflater, R.layout.fragment_zip_setting, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentZipSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentZipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no container and does not attach, so no parent layout parameters are applied and the
    // caller places the root.
    return ViewDataBinding.<FragmentZipSettingBinding>inflateInternal(inflater, R.layout.fragment_zip_setting, null, false, component);
  }

  public static FragmentZipSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZipSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by fragment_zip_setting, so the view should be that layout's root.
    return (FragmentZipSettingBinding)bind(component, view, R.layout.fragment_zip_setting);
  }

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnZip;

  @NonNull
  public final LinearLayout btnZipFormat;

  /**
   * The binding has no variable for this text; read it from the EditText when it is needed.
   */
  @NonNull
  public final EditText etFileName;

  @NonNull
  public final EditText etPw;

  /**
   * No variable tracks whether rbSize or rbSpeed is checked; that state lives in the views.
   */
  @NonNull
  public final RadioButton rbSize;

  @NonNull
  public final RadioButton rbSpeed;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgZipWay;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvText;

  /**
   * Null until setClick is called; getClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentZipSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnZip, LinearLayout btnZipFormat, EditText etFileName,
      EditText etPw, RadioButton rbSize, RadioButton rbSpeed, RecyclerView recyclerView,
      RadioGroup rgZipWay, TextView tvFormat, TextView tvText) {
    // Sets up ViewDataBinding first, then stores the eleven views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnZip = btnZip;
    this.btnZipFormat = btnZipFormat;
    this.etFileName = etFileName;
    this.etPw = etPw;
    this.rbSize = rbSize;
    this.rbSpeed = rbSpeed;
    this.recyclerView = recyclerView;
    this.rgZipWay = rgZipWay;
    this.tvFormat = tvFormat;
    this.tvText = tvText;
  }

  /**
   * Subclasses store the listener in mClick and schedule the pass that puts it on the bound views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }
}
