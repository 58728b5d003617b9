/*
 * Implements FragmentFileParentBinding. The constructor maps a sixteen-slot view array onto the
 * parent's fifteen fields plus the root layout, then marks everything dirty. setClick stores the
 * listener in mClick and sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. All access
 * to the flags happens under the instance lock. executeBindings takes and clears the flags, and if
 * either bit was set it assigns the one listener to btnBack, btnCancelManager, btnCheckAll,
 * btnZip, llShowPop and tvAlbum. The other views are exposed but never bound here.
 */
package com.zaltevio.filecompress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

public class FragmentFileParentBindingImpl extends FragmentFileParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 15 are found by id. Slots 0 to 6 are the root and the six clickable views,
        // located by tag and cleared in the constructor.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.view_manager_top, 9);
        sViewsWithIds.put(R.id.tv_check_title, 10);
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.viewpage, 12);
        sViewsWithIds.put(R.id.ll_album, 13);
        sViewsWithIds.put(R.id.right_bottom_space, 14);
        sViewsWithIds.put(R.id.view_manager_bottom, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFileParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, six tagged views and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFileParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so slot numbers jump. Example: llShowPop
        // is slot 2 but the seventh view argument, and tvAlbum is slot 5 but the tenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // These six tag resets match exactly the six views that executeBindings gives the listener
        // to.
        this.btnBack.setTag(null);
        this.btnCancelManager.setTag(null);
        this.btnCheckAll.setTag(null);
        this.btnZip.setTag(null);
        this.llShowPop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlbum.setTag(null);
        // setRootTag ties this binding to root. invalidateAll comes last so every field is
        // assigned before a rebind can run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, but executeBindings still applies mClick
                // because its mask includes 0x2.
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
        // Id 1 routes to setClick, and any other id returns false. A value for id 1 that is not a
        // View.OnClickListener throws ClassCastException.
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
            // Example: the flags sit at 0x2 after construction and become 0x3 here, and the next
            // executeBindings brings them back to 0.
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
            // Clearing inside the lock means a setClick made during the updates below leaves a
            // nonzero flag and gets its own pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // 0x3 covers the click bit and the refresh bit. All six views receive the same listener,
        // null included, which clears their handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(Click);
            this.btnCancelManager.setOnClickListener(Click);
            this.btnCheckAll.setOnClickListener(Click);
            this.btnZip.setOnClickListener(Click);
            this.llShowPop.setOnClickListener(Click);
            this.tvAlbum.setOnClickListener(Click);
        }
    }
    // dirty flag, 0x1L: click
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
