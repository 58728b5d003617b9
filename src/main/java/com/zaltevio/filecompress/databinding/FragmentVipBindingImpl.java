/*
 * Builds the concrete fragment_vip binding, which puts a single click listener on the back button
 * and the open-VIP button. Construction fills a 14-slot view array, passes the views to the
 * parent, clears the lookup tags and marks everything dirty. A call to setClick, or to setVariable
 * with id 1, stores the listener, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes the flags under the lock and applies the listener if bit 0x1 or the full-invalidate bit
 * 0x2 is set. The dirty flags are the only state that the setters and the binding pass share under
 * the lock.
 */
package com.zaltevio.filecompress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

public class FragmentVipBindingImpl extends FragmentVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 are found by view id and slot 0 is the root LinearLayout. Slots 1 and 2
        // (btnBack, btnOpenVip) do not appear here because mapBindings finds them through their
        // layout tags.
        sViewsWithIds.put(R.id.view_status, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.ll_image_compress, 5);
        sViewsWithIds.put(R.id.ll_video_compress, 6);
        sViewsWithIds.put(R.id.ll_small_size, 7);
        sViewsWithIds.put(R.id.ll_remove_ad, 8);
        sViewsWithIds.put(R.id.vip_forever, 9);
        sViewsWithIds.put(R.id.vip_month, 10);
        sViewsWithIds.put(R.id.rg_pay_way, 11);
        sViewsWithIds.put(R.id.rb_pay_wx, 12);
        sViewsWithIds.put(R.id.rb_pay_ali, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // These two views were located through their tags; clearing the tags once mapping is done
        // leaves each view's tag free.
        this.btnBack.setTag(null);
        this.btnOpenVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every field assigned and sets the listener on both
        // buttons even if setClick was never called (it is then null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; it falls inside the 0x3 mask that executeBindings
                // tests.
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
        // Id 1 is the click variable; any other id returns false and changes nothing. A non-null
        // value of another type fails the cast with ClassCastException.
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
            // Uses OR rather than assignment, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 as setVariable, so listeners registered on this binding hear about
        // the change.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of applying the listener at once;
        // executePendingBindings can force it.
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
            // Snapshots and clears the flags under the lock, so a setClick that arrives during the
            // pass sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // Example: after only setClick the flags are 0x1, and 0x1 & 0x3 = 1, so both buttons get
        // the listener. Once the flags are cleared, another call does nothing until a bit is set
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(Click);
            this.btnOpenVip.setOnClickListener(Click);
        }
    }
    // dirty flag, 0x1L: click
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
