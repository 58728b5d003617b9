/*
 * Implements the fragmnet_ad binding by finding the root FrameLayout, the btnSkip text view and
 * adContainer, then keeping the click listener on btnSkip in step with the click variable. Setting
 * the listener sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears the
 * flags under the lock, then applies the listener if bit 0x1 or the full-invalidate bit 0x2 is
 * set. adContainer is only looked up; nothing here writes to it.
 */
package com.zaltevio.filecompress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

public class FragmnetAdBindingImpl extends FragmnetAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only adContainer is found by id, into slot 2. Slots 0 and 1 are matched through layout
        // tags, so those tags are cleared in the constructor.
        sViewsWithIds.put(R.id.ad_container, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmnetAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is btnSkip and 2 is adContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmnetAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnSkip.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass applies the current
        // listener, or null if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is accepted; any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // Example: right after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so btnSkip
        // receives mClick even if setClick was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSkip.setOnClickListener(Click);
        }
    }
    // dirty flag, 0x1L: click
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
