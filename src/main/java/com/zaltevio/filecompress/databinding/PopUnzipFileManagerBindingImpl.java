/*
 * Concrete binding for pop_unzip_file_manager. The constructor scans the root once with
 * mapBindings into six slots using the static id table, and passes slots 1 to 5 to the parent as
 * the five LinearLayout fields. Slot 0 is the root FrameLayout. No variables exist, so
 * invalidation and binding only set, read or clear one dirty-flag word.
 */
package com.zaltevio.filecompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

public class PopUnzipFileManagerBindingImpl extends PopUnzipFileManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table, not the parent's parameter order. For example, btn_share
        // maps to 5 while btnShare is the third constructor parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 1);
        sViewsWithIds.put(R.id.btn_rename, 2);
        sViewsWithIds.put(R.id.btn_zip, 3);
        sViewsWithIds.put(R.id.btn_unzip, 4);
        sViewsWithIds.put(R.id.btn_share, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopUnzipFileManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopUnzipFileManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is btnDelete, btnRename, btnShare, btnUnzip, btnZip. Looking each up in the
        // table gives slots 1, 2, 5, 4, 3, so swapping two of these same-typed casts would still
        // compile.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root is at slot 0 and has no id entry.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, after clearing the layout tag left by inflation.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty; the lock keeps this write ordered
                // with the reads in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for any id, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
