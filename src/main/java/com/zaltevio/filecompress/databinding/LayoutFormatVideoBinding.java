/*
 * Gives typed, final references to the 24 views of layout_format_video, and static factories that
 * either inflate that layout or attach to a view tree already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.layout_format_video. The data binding library then
 * creates the binding class registered for that layout and returns it typed as this class.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one. The constructor sets the fields once, and callers
 * read them directly.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Abstract because the library creates a subclass that locates the views; callers work with this
 * type and its public fields only.
 */
public abstract class LayoutFormatVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnPlay1;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Takes views that are already located, in a fixed order, and stores each in its final field. A
   * subclass must pass them in exactly this parameter order. Neighbours of the same type, such as
   * btnPlay and btnPlay1 or clarity and current, would be swapped silently by a mistake.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected LayoutFormatVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView backTiny, ImageView batteryLevel, LinearLayout batteryTimeLayout,
      ProgressBar bottomProgress, SeekBar bottomSeekProgress, ImageButton btnPlay,
      ImageButton btnPlay1, TextView clarity, TextView current, ImageView fullscreen,
      LinearLayout layoutBottom, RelativeLayout layoutTop, ProgressBar loading, ImageView poster,
      TextView replayText, TextView retryBtn, LinearLayout retryLayout, ImageView start,
      LinearLayout startLayout, FrameLayout surfaceContainer, TextView title, TextView total,
      TextView videoCurrentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.btnPlay = btnPlay;
    this.btnPlay1 = btnPlay1;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.videoCurrentTime = videoCurrentTime;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static LayoutFormatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation as above, but the binding component is given explicitly instead of taken from
   * DataBindingUtil.
   */
  @Deprecated
  @NonNull
  public static LayoutFormatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutFormatVideoBinding>inflateInternal(inflater, R.layout.layout_format_video, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static LayoutFormatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFormatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutFormatVideoBinding>inflateInternal(inflater, R.layout.layout_format_video, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from layout_format_video, using the default component.
   */
  public static LayoutFormatVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormatVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base binding type, so the result is cast. The layout id
    // passed here tells the library which binding class to create for the view.
    return (LayoutFormatVideoBinding)bind(bindingComponent, view, R.layout.layout_format_video);
  }
}
