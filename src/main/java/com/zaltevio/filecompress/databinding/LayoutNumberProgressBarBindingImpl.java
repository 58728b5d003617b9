/*
 * Concrete binding for layout_number_progress_bar, built from an array of root views rather than a
 * single root. mapBindings scans all the roots into a 2-slot array, and since no id table is
 * given, the two views are found through the tags on them. The constructor then clears those tags
 * and marks every root with this binding. The layout has no variables, so the lifecycle methods
 * only set, read or clear one dirty-flag word.
 */
package com.zaltevio.filecompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutNumberProgressBarBindingImpl extends LayoutNumberProgressBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-to-slot table; both views are located by their own tags instead.
        sViewsWithIds = null;
    }

    public LayoutNumberProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks for 2 slots: as the casts below show, slot 0 holds tvPercent and slot 1 holds
        // progress.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutNumberProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view.
        super(bindingComponent, roots[0], 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tags used to locate the views, since the fields now reference them directly.
        this.progress.setTag(null);
        this.tvPercent.setTag(null);
        // Every root, not just the first, is marked with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit represents the whole binding, because there are no variables to track
                // separately.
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
        // Ignores the value and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A binding pass only resets the flags, leaving hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
