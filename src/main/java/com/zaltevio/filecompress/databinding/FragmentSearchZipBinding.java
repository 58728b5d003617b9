/*
 * Declares the typed handle on the fragment_search_zip layout. Its cancel, check-all and unzip
 * buttons, search box, list and two manager bars are exposed as public final fields, along with
 * one bindable click listener. The static factories inflate the layout or bind a view that already
 * holds it; the overloads without a component fill in DataBindingUtil's default. The listener is
 * stored in mClick, read through getClick and changed only through setClick. The concrete subclass
 * implements setClick so that a change also schedules the listener to be pushed into the views.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for fragment_search_zip.
 */
public abstract class FragmentSearchZipBinding extends ViewDataBinding {
  @UiThread
  public static FragmentSearchZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentSearchZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchZipBinding>inflateInternal(inflater, R.layout.fragment_search_zip, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentSearchZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentSearchZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<FragmentSearchZipBinding>inflateInternal(inflater, R.layout.fragment_search_zip, null, false, component);
  }

  public static FragmentSearchZipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchZipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the matching binding for the view; the cast expects
    // fragment_search_zip.
    return (FragmentSearchZipBinding)bind(component, view, R.layout.fragment_search_zip);
  }

  @NonNull
  public final TextView btnCancelManager;

  @NonNull
  public final TextView btnCancelSearch;

  @NonNull
  public final TextView btnCheckAll;

  @NonNull
  public final TextView btnUnzip;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final LinearLayout viewManagerBottom;

  @NonNull
  public final RelativeLayout viewManagerTop;

  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentSearchZipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelManager, TextView btnCancelSearch, TextView btnCheckAll, TextView btnUnzip,
      EditText etSearch, RecyclerView recyclerView, TextView tvCheckTitle,
      LinearLayout viewManagerBottom, RelativeLayout viewManagerTop) {
    // The view arguments arrive in this parameter order from the subclass, which reads each one
    // from its own slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelManager = btnCancelManager;
    this.btnCancelSearch = btnCancelSearch;
    this.btnCheckAll = btnCheckAll;
    this.btnUnzip = btnUnzip;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvCheckTitle = tvCheckTitle;
    this.viewManagerBottom = viewManagerBottom;
    this.viewManagerTop = viewManagerTop;
  }

  /**
   * Implementations must store the listener in mClick and request a rebind; otherwise the views
   * keep the old listener, because only the binding pass assigns it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null until setClick has been given a listener.
    return mClick;
  }
}
