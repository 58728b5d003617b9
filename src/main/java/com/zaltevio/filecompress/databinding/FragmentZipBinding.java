/*
 * Provides typed references to the fragment_zip views: the menu, zip, check-all and cancel
 * buttons, the file list, the check title and the top management bar. It also holds a bindable
 * click listener. The static factories either inflate fragment_zip or wrap an existing view; in
 * both cases ViewDataBinding creates the concrete subclass. That subclass passes the views into
 * the constructor here and implements setClick, which pushes the listener onto the four buttons.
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

/**
 * Binding for fragment_zip.
 */
public abstract class FragmentZipBinding extends ViewDataBinding {
  @UiThread
  public static FragmentZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller still owns
    // placement.
    return ViewDataBinding.<FragmentZipBinding>inflateInternal(inflater, R.layout.fragment_zip, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZipBinding>inflateInternal(inflater, R.layout.fragment_zip, null, false, component);
  }

  public static FragmentZipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZipBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_zip, since the lookup is keyed by that layout
    // id.
    return (FragmentZipBinding)bind(component, view, R.layout.fragment_zip);
  }

  @NonNull
  public final TextView btnCancelManager;

  @NonNull
  public final TextView btnCheckAll;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final TextView btnZip;

  /**
   * The binding sets no adapter on this list, so nothing shows until one is attached.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final RelativeLayout viewManagerTop;

  /**
   * Holds the listener that setClick stores; getClick reads it back and returns null before the
   * first set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentZipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelManager, TextView btnCheckAll, ImageButton btnMenu, TextView btnZip,
      RecyclerView recyclerView, TextView tvCheckTitle, RelativeLayout viewManagerTop) {
    // ViewDataBinding is initialised before the seven views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelManager = btnCancelManager;
    this.btnCheckAll = btnCheckAll;
    this.btnMenu = btnMenu;
    this.btnZip = btnZip;
    this.recyclerView = recyclerView;
    this.tvCheckTitle = tvCheckTitle;
    this.viewManagerTop = viewManagerTop;
  }

  /**
   * A single listener is given to several buttons, so its onClick has to tell them apart, for
   * example by view id.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }
}
