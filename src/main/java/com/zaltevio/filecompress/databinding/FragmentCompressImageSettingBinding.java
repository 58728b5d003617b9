/*
 * Gives typed access to the thirteen views of the fragment_compress_image_setting layout and holds
 * one bindable click listener. The static inflate and bind factories all pass this layout id to
 * ViewDataBinding, and the overloads without a component argument supply the default component.
 * The protected constructor stores the views the subclass found. The listener sits in mClick.
 * setClick is abstract so that the subclass can record the change and schedule the rebind that
 * attaches the listener to the views. getClick reads the stored field directly.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.filecompress.R;
import com.zaltevio.filecompress.view.NumberSeekBar;

public abstract class FragmentCompressImageSettingBinding extends ViewDataBinding {
  @UiThread
  public static FragmentCompressImageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the four-argument overload. With
    // attachToRoot false the root supplies layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentCompressImageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_compress_image_setting and turns it into the concrete
    // subclass of this type.
    return ViewDataBinding.<FragmentCompressImageSettingBinding>inflateInternal(inflater, R.layout.fragment_compress_image_setting, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentCompressImageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentCompressImageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is detached and has no container layout params.
    return ViewDataBinding.<FragmentCompressImageSettingBinding>inflateInternal(inflater, R.layout.fragment_compress_image_setting, null, false, component);
  }

  public static FragmentCompressImageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompressImageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_compress_image_setting layout, because the result is
    // cast straight to this type.
    return (FragmentCompressImageSettingBinding)bind(component, view, R.layout.fragment_compress_image_setting);
  }

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnCompress;

  @NonNull
  public final LinearLayout btnOutputFormat;

  @NonNull
  public final EditText etFileName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NumberSeekBar seekBarLevel;

  @NonNull
  public final TextView tvCompressLevel;

  @NonNull
  public final TextView tvCompressTip;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvZipWay;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Holds the listener set through setClick. It stays null until setClick is called, and the
   * subclass's setVariable and notifyPropertyChanged refer to it by id 1.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentCompressImageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, TextView btnCompress, LinearLayout btnOutputFormat,
      EditText etFileName, RecyclerView recyclerView, NumberSeekBar seekBarLevel,
      TextView tvCompressLevel, TextView tvCompressTip, TextView tvFileName, TextView tvFormat,
      TextView tvText, TextView tvZipWay, RelativeLayout viewTitle) {
    // The subclass passes 0 because this layout observes no fields. The click listener is a plain
    // variable, not an observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCompress = btnCompress;
    this.btnOutputFormat = btnOutputFormat;
    this.etFileName = etFileName;
    this.recyclerView = recyclerView;
    this.seekBarLevel = seekBarLevel;
    this.tvCompressLevel = tvCompressLevel;
    this.tvCompressTip = tvCompressTip;
    this.tvFileName = tvFileName;
    this.tvFormat = tvFormat;
    this.tvText = tvText;
    this.tvZipWay = tvZipWay;
    this.viewTitle = viewTitle;
  }

  /**
   * Implementations store the listener in mClick and mark the binding dirty. Assigning mClick
   * without that leaves the views' listeners unchanged until something else invalidates the
   * binding.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored value, not what the views currently hold. The two differ between a
    // setClick and the next executeBindings.
    return mClick;
  }
}
