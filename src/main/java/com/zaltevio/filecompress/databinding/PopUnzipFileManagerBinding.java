/*
 * Exposes the five LinearLayout views of pop_unzip_file_manager, named for delete, rename, share,
 * unzip and zip. It also offers static inflate and bind factories for that layout. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind,
 * each with R.layout.pop_unzip_file_manager, and the library creates the concrete subclass for
 * that layout. Overloads without a component forward DataBindingUtil's default one.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

public abstract class PopUnzipFileManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnRename;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnUnzip;

  @NonNull
  public final LinearLayout btnZip;

  /**
   * All five parameters have the same type, so only their order ties each view to its field. A
   * subclass that passes them in the wrong order compiles and runs, but wires the wrong views.
   */
  protected PopUnzipFileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDelete, LinearLayout btnRename, LinearLayout btnShare, LinearLayout btnUnzip,
      LinearLayout btnZip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnRename = btnRename;
    this.btnShare = btnShare;
    this.btnUnzip = btnUnzip;
    this.btnZip = btnZip;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static PopUnzipFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUnzipFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopUnzipFileManagerBinding>inflateInternal(inflater, R.layout.pop_unzip_file_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopUnzipFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the views detached.
   */
  @Deprecated
  @NonNull
  public static PopUnzipFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopUnzipFileManagerBinding>inflateInternal(inflater, R.layout.pop_unzip_file_manager, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from pop_unzip_file_manager, using the default component.
   */
  public static PopUnzipFileManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUnzipFileManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id picks the binding class; the cast narrows the base type that bind returns.
    return (PopUnzipFileManagerBinding)bind(bindingComponent, view, R.layout.pop_unzip_file_manager);
  }
}
