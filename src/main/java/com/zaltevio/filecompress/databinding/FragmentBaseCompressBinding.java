/*
 * Exposes the views of the fragment_base_compress layout as typed fields: btnCompress, the llPath
 * container with its tvPath text, and a RecyclerView. It also holds one bindable click listener.
 * Instances come from inflate, which builds R.layout.fragment_base_compress, or from bind, which
 * wraps a tree already built from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setClick, which records
 * the listener in mClick for later assignment to the views.
 */
package com.zaltevio.filecompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Binding for fragment_base_compress.
 */
public abstract class FragmentBaseCompressBinding extends ViewDataBinding {
  /**
   * Each inflate overload ends in inflateInternal with this layout id. With attachToRoot true the
   * new tree is added to root; otherwise root only lends layout parameters.
   */
  @UiThread
  public static FragmentBaseCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentBaseCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads are marked @Deprecated; the overloads without that argument
    // are the ones to call.
    return ViewDataBinding.<FragmentBaseCompressBinding>inflateInternal(inflater, R.layout.fragment_base_compress, root, attachToRoot, component);
  }

  @UiThread
  public static FragmentBaseCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @UiThread
  public static FragmentBaseCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseCompressBinding>inflateInternal(inflater, R.layout.fragment_base_compress, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_base_compress instead of creating a
   * new one.
   */
  public static FragmentBaseCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseCompressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseCompressBinding)bind(component, view, R.layout.fragment_base_compress);
  }

  @NonNull
  public final TextView btnCompress;

  @NonNull
  public final LinearLayout llPath;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPath;

  /**
   * This field is read through getClick and written only by the subclass, via setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentBaseCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCompress, LinearLayout llPath, RecyclerView recyclerView, TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompress = btnCompress;
    this.llPath = llPath;
    this.recyclerView = recyclerView;
    this.tvPath = tvPath;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }
}
