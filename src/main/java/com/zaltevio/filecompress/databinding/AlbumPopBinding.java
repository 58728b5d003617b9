/*
 * Gives typed access to the album_pop layout's recycler view, through inflate and bind entry
 * points that pass the album_pop id to ViewDataBinding. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads taking one; the
 * inflate methods are marked for the UI thread.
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
 * Binding for album_pop.
 */
public abstract class AlbumPopBinding extends ViewDataBinding {
  @UiThread
  public static AlbumPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static AlbumPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumPopBinding>inflateInternal(inflater, R.layout.album_pop, root, attachToRoot, component);
  }

  @UiThread
  public static AlbumPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static AlbumPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view comes back unattached and must be added by the caller.
    return ViewDataBinding.<AlbumPopBinding>inflateInternal(inflater, R.layout.album_pop, null, false, component);
  }

  public static AlbumPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumPopBinding)bind(component, view, R.layout.album_pop);
  }

  /**
   * The RecyclerView with id recycler_view, filled from slot 1 of the subclass's binding array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected AlbumPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
