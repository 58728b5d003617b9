/*
 * Declares the typed handle on the fragment_system_zip_file layout and exposes sixteen of its
 * views as public final fields. These include eight buttons (among them btnBack, btnSearch,
 * btnSort, btnLookLocal and btnUnzip), the search box, the list and its parent frame, and the
 * title, search and manager bars. The static factories either inflate the layout or bind a view
 * that already holds it, and the overloads without a component pass DataBindingUtil's default. One
 * bindable click listener is kept in mClick. getClick reads it, and the concrete subclass's
 * setClick changes it and schedules it to be applied to the buttons.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Binding for fragment_system_zip_file.
 */
public abstract class FragmentSystemZipFileBinding extends ViewDataBinding {
  @UiThread
  public static FragmentSystemZipFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root's layout parameters are
    // borrowed but the tree is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentSystemZipFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_system_zip_file through the given component and
    // returns the binding created for its root.
    return ViewDataBinding.<FragmentSystemZipFileBinding>inflateInternal(inflater, R.layout.fragment_system_zip_file, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentSystemZipFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentSystemZipFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a tree that is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSystemZipFileBinding>inflateInternal(inflater, R.layout.fragment_system_zip_file, null, false, component);
  }

  public static FragmentSystemZipFileBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, for example one found in an existing
    // hierarchy; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemZipFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds; the cast expects the view to
    // come from fragment_system_zip_file.
    return (FragmentSystemZipFileBinding)bind(component, view, R.layout.fragment_system_zip_file);
  }

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnCancelManager;

  @NonNull
  public final TextView btnCancelSearch;

  @NonNull
  public final TextView btnCheckAll;

  @NonNull
  public final TextView btnLookLocal;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnSort;

  @NonNull
  public final TextView btnUnzip;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout recyclerViewParent;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final LinearLayout viewManagerBottom;

  @NonNull
  public final RelativeLayout viewManagerTop;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final RelativeLayout viewTitle;

  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentSystemZipFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnCancelManager, TextView btnCancelSearch,
      TextView btnCheckAll, TextView btnLookLocal, TextView btnSearch, TextView btnSort,
      TextView btnUnzip, EditText etSearch, RecyclerView recyclerView,
      FrameLayout recyclerViewParent, TextView tvCheckTitle, LinearLayout viewManagerBottom,
      RelativeLayout viewManagerTop, LinearLayout viewSearch, RelativeLayout viewTitle) {
    // Passes the local field count to ViewDataBinding, which sizes its table of observed fields;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancelManager = btnCancelManager;
    this.btnCancelSearch = btnCancelSearch;
    this.btnCheckAll = btnCheckAll;
    this.btnLookLocal = btnLookLocal;
    this.btnSearch = btnSearch;
    this.btnSort = btnSort;
    this.btnUnzip = btnUnzip;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.recyclerViewParent = recyclerViewParent;
    this.tvCheckTitle = tvCheckTitle;
    this.viewManagerBottom = viewManagerBottom;
    this.viewManagerTop = viewManagerTop;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
  }

  /**
   * An implementation must store the listener in mClick and mark it dirty, because the subclass's
   * executeBindings is where the buttons receive it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null until setClick has been called with a listener.
    return mClick;
  }
}
