/*
 * Concrete binding for the sex dialog. The constructor maps the root and four views found by id
 * and schedules a bind. The layout binds no variables, so each bind only resets the dirty flag
 * that invalidateAll sets. The radio buttons and the cancel button are exposed as plain views for
 * the caller to wire up.
 */
package com.solnero.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnero.user.R;

/**
 * Binding for hd_dialog_update_sex: the two sex choices and a cancel button.
 */
public class HdDialogUpdateSexBindingImpl extends HdDialogUpdateSexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The views get indexes 1 to 4 in this put order, after the root at 0, so mapBindings is
        // asked for 5 slots.
        sViewsWithIds.put(R.id.rg_sex, 1);
        sViewsWithIds.put(R.id.rb_men, 2);
        sViewsWithIds.put(R.id.rb_women, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HdDialogUpdateSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HdDialogUpdateSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order is cancel, men, women, group, so the indexes read 4, 2,
        // 3, 1. A wrong index here passes the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after lookup, so the tag slot is free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one bind, which only clears mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything, because the layout has no variables that could set
                // others.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a change notice changes nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, resetting the flag is the whole bind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
