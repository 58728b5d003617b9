/*
 * Exposes the single RecyclerView of the dialog_sort layout as a final field and offers static
 * factories that inflate the layout or wrap a tree already inflated from it. Each overload without
 * a component argument supplies DataBindingUtil's default component to its deprecated counterpart,
 * which hands R.layout.dialog_sort to ViewDataBinding.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.filecompress.R;

/**
 * Binding for dialog_sort.
 */
public abstract class DialogSortBinding extends ViewDataBinding {
  @UiThread
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot only takes effect when root is given.
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, root, attachToRoot, component);
  }

  @UiThread
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, null, false, component);
  }

  public static DialogSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_sort tree.
    return (DialogSortBinding)bind(component, view, R.layout.dialog_sort);
  }

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass calls this with the RecyclerView it found; the field is final, so it stays fixed
   * for the binding's life.
   */
  protected DialogSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
