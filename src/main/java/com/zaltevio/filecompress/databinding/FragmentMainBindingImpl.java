/*
 * Maps the inflated fragment_main tree into FragmentMainBinding's fourteen view fields and gives
 * one click listener to twelve of them. The DrawerLayout root sits in slot 0 and the twelve
 * listener targets in slots 1 to 12. The ViewPager and viewMenu, mapped by id, take slots 13 and
 * 14. setClick and invalidateAll raise dirty bits 0x1 and 0x2. executeBindings, run after
 * requestRebind, sets the listener on all twelve targets when either bit is set.
 */
package com.zaltevio.filecompress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two views that receive no listener are listed by id. Their slots, 13 and 14,
        // follow the twelve listener targets, so mapBindings receives a length of 15.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.view_menu, 14);
    }
    // views
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, not slot order: btnAbout is slot 8 and
        // tabZip is slot 1. Twelve entries are TextViews, so a wrong index still compiles and
        // sends a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.btnAbout.setTag(null);
        this.btnContact.setTag(null);
        this.btnDeleteAccount.setTag(null);
        this.btnFeedback.setTag(null);
        this.btnPermission.setTag(null);
        this.btnPersonalInfo.setTag(null);
        this.btnThirdParty.setTag(null);
        this.btnVip.setTag(null);
        // Each listener target and the DrawerLayout root has its tag cleared before setRootTag
        // links the root to this binding.
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabCompress.setTag(null);
        this.tabUnzip.setTag(null);
        this.tabZip.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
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

    /**
     * Only id 1 is accepted and routed to setClick. Any other id returns false with no change.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // ORing the bit keeps a pending 0x2 from invalidateAll, so a setClick before the first
            // pass still leads to a full rebind.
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

        // Example: the first pass after setClick sees 0x3, and a later setClick alone gives 0x1;
        // both match the mask. Passing a null listener removes the listener from all twelve views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAbout.setOnClickListener(Click);
            this.btnContact.setOnClickListener(Click);
            this.btnDeleteAccount.setOnClickListener(Click);
            this.btnFeedback.setOnClickListener(Click);
            this.btnPermission.setOnClickListener(Click);
            this.btnPersonalInfo.setOnClickListener(Click);
            this.btnThirdParty.setOnClickListener(Click);
            this.btnVip.setOnClickListener(Click);
            this.tabCompress.setOnClickListener(Click);
            this.tabUnzip.setOnClickListener(Click);
            this.tabZip.setOnClickListener(Click);
            this.tvUser.setOnClickListener(Click);
        }
    }
    // dirty flag, 0x1L: click
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
