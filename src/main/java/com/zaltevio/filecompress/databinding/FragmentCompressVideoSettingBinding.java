/*
 * Gives typed access to the fourteen views of the fragment_compress_video_setting layout, among
 * them a RecyclerView and two NumberSeekBar controls, and holds one bindable click listener. The
 * static inflate and bind factories all pass this layout id to ViewDataBinding. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. The protected constructor stores the views the subclass located in final
 * fields. The listener sits in mClick. setClick is abstract so that a subclass can record the
 * change and schedule the rebind that attaches it, while getClick reads the field directly.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public abstract class FragmentCompressVideoSettingBinding extends ViewDataBinding {
  @UiThread
  public static FragmentCompressVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false the root only supplies layout
    // params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentCompressVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_compress_video_setting and turns it into the concrete
    // subclass, so callers get an instance of a subclass and not this abstract type itself.
    return ViewDataBinding.<FragmentCompressVideoSettingBinding>inflateInternal(inflater, R.layout.fragment_compress_video_setting, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentCompressVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentCompressVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated tree is detached and gets no layout params from a container,
    // so the caller must add it to a parent itself.
    return ViewDataBinding.<FragmentCompressVideoSettingBinding>inflateInternal(inflater, R.layout.fragment_compress_video_setting, null, false, component);
  }

  public static FragmentCompressVideoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompressVideoSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_compress_video_setting layout, because the result of
    // the base bind is cast straight to this type without any check.
    return (FragmentCompressVideoSettingBinding)bind(component, view, R.layout.fragment_compress_video_setting);
  }

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnCompress;

  @NonNull
  public final RecyclerView formatView;

  @NonNull
  public final NumberSeekBar seekBarLevel;

  @NonNull
  public final NumberSeekBar seekBarSize;

  @NonNull
  public final TextView tvCompressResolution;

  @NonNull
  public final TextView tvCompressSize;

  @NonNull
  public final TextView tvCompressVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalResolution;

  @NonNull
  public final TextView tvOriginalSize;

  @NonNull
  public final TextView tvOriginalVideo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Stays null until setClick is called. getClick returns it unchanged, and it is the only
   * bindable value in this binding.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentCompressVideoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, TextView btnCompress, RecyclerView formatView,
      NumberSeekBar seekBarLevel, NumberSeekBar seekBarSize, TextView tvCompressResolution,
      TextView tvCompressSize, TextView tvCompressVideo, TextView tvName,
      TextView tvOriginalResolution, TextView tvOriginalSize, TextView tvOriginalVideo,
      TextView tvText, RelativeLayout viewTitle) {
    // The local field count is forwarded to the base class, which sizes its field-observer slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCompress = btnCompress;
    this.formatView = formatView;
    this.seekBarLevel = seekBarLevel;
    this.seekBarSize = seekBarSize;
    this.tvCompressResolution = tvCompressResolution;
    this.tvCompressSize = tvCompressSize;
    this.tvCompressVideo = tvCompressVideo;
    this.tvName = tvName;
    this.tvOriginalResolution = tvOriginalResolution;
    this.tvOriginalSize = tvOriginalSize;
    this.tvOriginalVideo = tvOriginalVideo;
    this.tvText = tvText;
    this.viewTitle = viewTitle;
  }

  /**
   * An implementation is expected to store the listener in mClick and trigger a rebind. Assigning
   * mClick without that does not reach the views until the next full invalidation.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener, which can differ from what the views hold until the next rebind
    // has run.
    return mClick;
  }
}
