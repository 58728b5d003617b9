/*
 * Connects an inflated fragment_un_zip tree to FragmentUnZipBinding and gives one click listener
 * to its menu, cancel, check-all and unzip buttons. mapBindings fills a ten-slot array: slot 0 is
 * the root, slots 1 to 4 are those buttons found by their binding tags, and slots 5 to 9 come from
 * the static id table. setClick or setVariable sets dirty bit 0x1 and invalidateAll sets 0x2, each
 * scheduling a rebind. executeBindings clears the flags under the lock and, if either was set,
 * assigns the current listener to the four buttons.
 */
package com.zaltevio.filecompress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

public class FragmentUnZipBindingImpl extends FragmentUnZipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 follow the order of these puts, because slots 1 to 4 already hold the four
        // tagged buttons.
        sViewsWithIds.put(R.id.view_manager_top, 5);
        sViewsWithIds.put(R.id.tv_check_title, 6);
        sViewsWithIds.put(R.id.ll_path, 7);
        sViewsWithIds.put(R.id.tv_path, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUnZipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus four buttons plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUnZipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: btnMenu is passed third but
        // read from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the binding tags used to find slots 1 to 4, so these buttons' tags start out
        // null.
        this.btnCancelManager.setTag(null);
        this.btnCheckAll.setTag(null);
        this.btnMenu.setTag(null);
        this.btnUnzip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with click's 0x1 it forms the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is setClick's property; a value that is not an OnClickListener throws at the cast,
        // and null removes the listeners on the next pass.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Returning false reports that no variable has that id here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps other pending bits, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 hear of the change before the views are updated.
        notifyPropertyChanged(1);
        // Queues one pass; more calls before it runs add no extra passes.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the count is 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset under the lock, so a later setClick sets its bit anew and gets
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // For example, right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the
        // four listeners are set; a pass with 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCancelManager.setOnClickListener(Click);
            this.btnCheckAll.setOnClickListener(Click);
            this.btnMenu.setOnClickListener(Click);
            this.btnUnzip.setOnClickListener(Click);
        }
    }
    // dirty flag, 0x1L: click
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
