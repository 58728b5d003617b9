/*
 * Exposes the single RecyclerView of pop_zip_format and offers static inflate and bind factories
 * for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload in ViewDataBinding.bind with R.layout.pop_zip_format. The library returns the concrete
 * subclass registered for that layout, typed as this class. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.filecompress.R;

public abstract class PopZipFormatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the already located RecyclerView; _localFieldCount goes straight to ViewDataBinding.
   */
  protected PopZipFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with a null root, none are
   * applied.
   */
  @NonNull
  public static PopZipFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopZipFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopZipFormatBinding>inflateInternal(inflater, R.layout.pop_zip_format, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopZipFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned views are not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static PopZipFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopZipFormatBinding>inflateInternal(inflater, R.layout.pop_zip_format, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from pop_zip_format, using the default component.
   */
  public static PopZipFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopZipFormatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding class; the cast narrows the base type returned by bind.
    return (PopZipFormatBinding)bind(bindingComponent, view, R.layout.pop_zip_format);
  }
}
