/*
 * Declares the typed handle on the fragment_un_zip layout. Nine of its views are public final
 * fields, including the cancel, check-all, menu and unzip buttons, the path row and its text, the
 * list and the manager top bar, along with one bindable click listener. Static factories inflate
 * the layout or bind a view that already holds it, and those without a component pass
 * DataBindingUtil's default. The listener lives in mClick, is read with getClick and is changed
 * through the subclass's setClick, which also schedules it to reach the buttons.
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
 * Binding for fragment_un_zip.
 */
public abstract class FragmentUnZipBinding extends ViewDataBinding {
  @UiThread
  public static FragmentUnZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentUnZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_un_zip through the given component and returns the binding for
    // its root.
    return ViewDataBinding.<FragmentUnZipBinding>inflateInternal(inflater, R.layout.fragment_un_zip, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentUnZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentUnZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree.
    return ViewDataBinding.<FragmentUnZipBinding>inflateInternal(inflater, R.layout.fragment_un_zip, null, false, component);
  }

  public static FragmentUnZipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnZipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built; the cast expects a view from fragment_un_zip.
    return (FragmentUnZipBinding)bind(component, view, R.layout.fragment_un_zip);
  }

  @NonNull
  public final TextView btnCancelManager;

  @NonNull
  public final TextView btnCheckAll;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final TextView btnUnzip;

  @NonNull
  public final LinearLayout llPath;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final RelativeLayout viewManagerTop;

  /**
   * Set by setClick, which the subclass announces to observers as property 1.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentUnZipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelManager, TextView btnCheckAll, ImageButton btnMenu, TextView btnUnzip,
      LinearLayout llPath, RecyclerView recyclerView, TextView tvCheckTitle, TextView tvPath,
      RelativeLayout viewManagerTop) {
    // The count sizes ViewDataBinding's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelManager = btnCancelManager;
    this.btnCheckAll = btnCheckAll;
    this.btnMenu = btnMenu;
    this.btnUnzip = btnUnzip;
    this.llPath = llPath;
    this.recyclerView = recyclerView;
    this.tvCheckTitle = tvCheckTitle;
    this.tvPath = tvPath;
    this.viewManagerTop = viewManagerTop;
  }

  /**
   * Implementations store the listener and mark it dirty so the next binding pass hands it to the
   * buttons.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null until a listener has been set.
    return mClick;
  }
}
