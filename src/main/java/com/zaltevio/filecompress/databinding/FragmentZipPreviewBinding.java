/*
 * Gives typed access to the fragment_zip_preview layout: back, unzip, check-all and cancel
 * buttons, two lists, two text views and top and bottom management bars. It also holds a bindable
 * click listener. The inflate and bind overloads all end in ViewDataBinding with this layout id;
 * ViewDataBinding creates the subclass, which fills these fields through the protected
 * constructor. setClick is abstract so the subclass can record a dirty flag and schedule the pass
 * that applies the listener.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Binding for fragment_zip_preview.
 */
public abstract class FragmentZipPreviewBinding extends ViewDataBinding {
  @UiThread
  public static FragmentZipPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies DataBindingUtil's default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentZipPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated tree.
    return ViewDataBinding.<FragmentZipPreviewBinding>inflateInternal(inflater, R.layout.fragment_zip_preview, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentZipPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentZipPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentZipPreviewBinding>inflateInternal(inflater, R.layout.fragment_zip_preview, null, false, component);
  }

  public static FragmentZipPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZipPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_zip_preview, so the view should be the root of that layout.
    return (FragmentZipPreviewBinding)bind(component, view, R.layout.fragment_zip_preview);
  }

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnCancelManager;

  @NonNull
  public final TextView btnCheckAll;

  @NonNull
  public final TextView btnUnzip;

  /**
   * The binding sets no adapter on either list, this one or titleRecyclerView; both stay empty
   * until the caller attaches adapters.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final LinearLayout viewManagerBottom;

  @NonNull
  public final RelativeLayout viewManagerTop;

  /**
   * Written by the subclass setter and read by getClick; null until setClick runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentZipPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnCancelManager, TextView btnCheckAll, TextView btnUnzip,
      RecyclerView recyclerView, RecyclerView titleRecyclerView, TextView tvCheckTitle,
      TextView tvText, LinearLayout viewManagerBottom, RelativeLayout viewManagerTop) {
    // Hands the component, root and local field count to ViewDataBinding before the ten views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancelManager = btnCancelManager;
    this.btnCheckAll = btnCheckAll;
    this.btnUnzip = btnUnzip;
    this.recyclerView = recyclerView;
    this.titleRecyclerView = titleRecyclerView;
    this.tvCheckTitle = tvCheckTitle;
    this.tvText = tvText;
    this.viewManagerBottom = viewManagerBottom;
    this.viewManagerTop = viewManagerTop;
  }

  /**
   * One listener serves all four buttons, so its handler has to distinguish them itself.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }
}
