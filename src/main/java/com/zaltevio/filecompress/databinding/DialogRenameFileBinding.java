/*
 * Holds final references to an EditText and three TextViews of the dialog_rename_file layout and
 * offers static factories that inflate that layout or wrap a tree already inflated from it.
 * Overloads without a component argument take DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass R.layout.dialog_rename_file to ViewDataBinding. The
 * protected constructor receives the views from a subclass.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

/**
 * Binding for dialog_rename_file.
 */
public abstract class DialogRenameFileBinding extends ViewDataBinding {
  @UiThread
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenameFileBinding>inflateInternal(inflater, R.layout.dialog_rename_file, root, attachToRoot, component);
  }

  @UiThread
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<DialogRenameFileBinding>inflateInternal(inflater, R.layout.dialog_rename_file, null, false, component);
  }

  public static DialogRenameFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_rename_file tree.
    return (DialogRenameFileBinding)bind(component, view, R.layout.dialog_rename_file);
  }

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * This is the one editable field; the other three are plain TextViews.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvName;

  protected DialogRenameFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, EditText etName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etName = etName;
    this.tvName = tvName;
  }
}
