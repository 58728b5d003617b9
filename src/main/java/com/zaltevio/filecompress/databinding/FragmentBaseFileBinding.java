/*
 * Gives typed access to four views of the fragment_base_file layout: the folderLevel and
 * recyclerView lists, the folderParent container and a material TabLayout. Instances come from
 * inflate, which builds R.layout.fragment_base_file, or from bind, which wraps a tree already
 * built from it. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * There is no bindable variable, so adapters and listeners have to be set on the fields directly.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zaltevio.filecompress.R;

/**
 * Binding for fragment_base_file.
 */
public abstract class FragmentBaseFileBinding extends ViewDataBinding {
  /**
   * root may be null. When attachToRoot is true the new tree is added to root; otherwise root only
   * supplies layout parameters.
   */
  @UiThread
  public static FragmentBaseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentBaseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseFileBinding>inflateInternal(inflater, R.layout.fragment_base_file, root, attachToRoot, component);
  }

  /**
   * Returns an unattached tree, so the caller adds getRoot() to a hierarchy itself.
   */
  @UiThread
  public static FragmentBaseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentBaseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseFileBinding>inflateInternal(inflater, R.layout.fragment_base_file, null, false, component);
  }

  /**
   * Expects view to be the root of a tree inflated from fragment_base_file.
   */
  public static FragmentBaseFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseFileBinding)bind(component, view, R.layout.fragment_base_file);
  }

  @NonNull
  public final RecyclerView folderLevel;

  @NonNull
  public final LinearLayout folderParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tab;

  /**
   * The fields are final and set only here, so each one refers to the same view for the binding's
   * whole lifetime.
   */
  protected FragmentBaseFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView folderLevel, LinearLayout folderParent, RecyclerView recyclerView,
      TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderLevel = folderLevel;
    this.folderParent = folderParent;
    this.recyclerView = recyclerView;
    this.tab = tab;
  }
}
