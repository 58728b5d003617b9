/*
 * Gives typed access to the three views of the fragment_video_preview layout: a menu button, a
 * JzvdStd player and a title text. Callers get an instance in one of two ways: they inflate the
 * layout through an inflate overload, or they wrap an already inflated view with bind. Every
 * overload funnels into ViewDataBinding, which builds the concrete subclass and passes the
 * looked-up views to the protected constructor. The layout has no variables, so the class holds
 * only view references.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.zaltevio.filecompress.R;

/**
 * Binding for fragment_video_preview.
 */
public abstract class FragmentVideoPreviewBinding extends ViewDataBinding {
  @UiThread
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever component DataBindingUtil holds as its default and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is false, root only lends layout
    // parameters to the inflated tree.
    return ViewDataBinding.<FragmentVideoPreviewBinding>inflateInternal(inflater, R.layout.fragment_video_preview, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentVideoPreviewBinding>inflateInternal(inflater, R.layout.fragment_video_preview, null, false, component);
  }

  public static FragmentVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_video_preview, so the view passed in should be the root of
    // that layout.
    return (FragmentVideoPreviewBinding)bind(component, view, R.layout.fragment_video_preview);
  }

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final JzvdStd player;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that the subclass has already looked up and cast; the local field count goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMenu, JzvdStd player, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.player = player;
    this.tvTitle = tvTitle;
  }
}
