/*
 * Fills the media binding by having mapBindings collect the layout's views into a nine-slot array,
 * which the private constructor casts into the superclass fields. One click listener is kept in
 * sync with the menu, check-all and cancel-manager views through a dirty-flag cycle. setClick sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock
 * and reapplies the listener when either bit is set.
 */
package com.zaltevio.filecompress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

public class FragmentCompressMediaBindingImpl extends FragmentCompressMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 come from ids. Slot 0 (root), slot 1 (btnMenu), slot 2 (btnCancelManager)
        // and slot 3 (btnCheckAll) are not listed, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.view_title, 4);
        sViewsWithIds.put(R.id.view_manager_top, 5);
        sViewsWithIds.put(R.id.tv_check_title, 6);
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.viewpage, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCompressMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot (8) plus one, and it must grow together with any new entry in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCompressMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // The three click targets and the root are read from slots not listed in the table. Their
        // tags are reset to null once the views are in fields.
        this.btnCancelManager.setTag(null);
        this.btnCheckAll.setTag(null);
        this.btnMenu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first rebind writes mClick, which is null until setClick is
        // called, onto the three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 loses nothing, because executeBindings checks both
                // bits with one mask.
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
        // Only id 1 is handled. Other ids return false. A non-listener value under id 1 throws
        // ClassCastException, while null clears the listener.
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
            // The bit is ORed in so that a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks for id 1 run before the rebind is scheduled.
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
            // Copying and clearing under one lock means a setClick made during the view updates
            // sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // For example, flags of 0x2 after construction or 0x1 after setClick both give a non-zero
        // result against 0x3. Each pass sets the same listener on all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCancelManager.setOnClickListener(Click);
            this.btnCheckAll.setOnClickListener(Click);
            this.btnMenu.setOnClickListener(Click);
        }
    }
    // dirty flag, 0x1L: click
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
