/*
 * Fills the image-setting binding by having mapBindings place the layout's views into a
 * fourteen-slot array, which the private constructor casts into the superclass fields. A
 * dirty-flag cycle then attaches one click listener to the back, compress and output-format views.
 * setClick and setVariable set bit 0x1 and schedule a rebind, and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock, then applies mClick to the three
 * views if either bit was set.
 */
package com.zaltevio.filecompress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

public class FragmentCompressImageSettingBindingImpl extends FragmentCompressImageSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 come from ids. Slot 0 is the root and slots 1 to 3 are the three click
        // targets; none of them appears in this table, and the constructor clears their tags after
        // reading them.
        sViewsWithIds.put(R.id.view_title, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_file_name, 7);
        sViewsWithIds.put(R.id.et_file_name, 8);
        sViewsWithIds.put(R.id.tv_compress_level, 9);
        sViewsWithIds.put(R.id.seek_bar_level, 10);
        sViewsWithIds.put(R.id.tv_compress_tip, 11);
        sViewsWithIds.put(R.id.tv_zip_way, 12);
        sViewsWithIds.put(R.id.tv_format, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCompressImageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot (13) plus one. Adding a view means extending this table and
        // raising the count together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCompressImageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zaltevio.filecompress.view.NumberSeekBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The three click targets and the root are read from slots 1 to 3 and 0, which this table
        // does not list. Their tags are reset to null once the views are held in fields.
        this.btnBack.setTag(null);
        this.btnCompress.setTag(null);
        this.btnOutputFormat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings applies mClick even if setClick was never
        // called. In that case it sets a null listener on the three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 bit can be dropped because the 0x3 mask
                // in executeBindings also fires on 0x2.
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
        // Only id 1 is handled. Any other id returns false and changes nothing. A value under id 1
        // that is not a View.OnClickListener fails the cast with ClassCastException, while null
        // passes through.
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
            // ORs the bit in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks for id 1 are told about the change before the view update is
        // scheduled.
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
            // The flags are copied and cleared together under the lock. A setClick arriving while
            // the views are being updated then sets a fresh bit and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // After construction the flags are 0x2, and after a setClick they are at least 0x1. Either
        // way 0x3 masks to non-zero, so all three views get the same listener, and a null listener
        // removes it from all three.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(Click);
            this.btnCompress.setOnClickListener(Click);
            this.btnOutputFormat.setOnClickListener(Click);
        }
    }
    // dirty flag, 0x1L: click
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
