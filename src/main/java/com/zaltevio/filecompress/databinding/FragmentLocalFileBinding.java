/*
 * Declares the typed handle for fragment_local_file: four view references, a bindable click
 * listener, and inflate and bind factories keyed to R.layout.fragment_local_file. The listener
 * field is only read here. setClick is left to the subclass, so that storing a listener also marks
 * the binding dirty and schedules the rebind that hands the listener to the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.filecompress.R;

/**
 * Binding for fragment_local_file.
 */
public abstract class FragmentLocalFileBinding extends ViewDataBinding {
  /**
   * Overloads that omit the component pass DataBindingUtil.getDefaultComponent() and forward to
   * the matching deprecated overload.
   */
  @UiThread
  public static FragmentLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalFileBinding>inflateInternal(inflater, R.layout.fragment_local_file, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached and its
    // layout_* attributes go unused.
    return ViewDataBinding.<FragmentLocalFileBinding>inflateInternal(inflater, R.layout.fragment_local_file, null, false, component);
  }

  public static FragmentLocalFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_local_file, because the lookup is keyed by
    // that layout id.
    return (FragmentLocalFileBinding)bind(component, view, R.layout.fragment_local_file);
  }

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPath;

  /**
   * Only the subclass's setClick should write this field. Assigning it directly leaves the views
   * holding the previous listener until something else triggers a rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentLocalFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnSearch, RecyclerView recyclerView, TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.recyclerView = recyclerView;
    this.tvPath = tvPath;
  }

  /**
   * One listener serves every clickable view, so the listener has to tell the views apart by the
   * View it receives.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }
}
