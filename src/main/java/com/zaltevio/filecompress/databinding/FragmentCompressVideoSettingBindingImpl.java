/*
 * Implements FragmentCompressVideoSettingBinding. The constructor collects fifteen views of the
 * inflated tree into an array, casts them into the parent's fields and marks everything dirty.
 * btnBack and btnCompress share one bindable click listener. setClick stores it in mClick, sets
 * bit 0x1 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * reads and zeroes the flags under the instance lock and applies the listener to the two buttons
 * whenever either bit was set. The text views, the two NumberSeekBar views and the format_view
 * list are exposed here but never bound.
 */
package com.zaltevio.filecompress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.R;

public class FragmentCompressVideoSettingBindingImpl extends FragmentCompressVideoSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 14 are looked up by id. Slots 0 to 2 (the root and the two buttons) are found
        // by tag, which is why only they get setTag(null) in the constructor.
        sViewsWithIds.put(R.id.view_title, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_original_video, 6);
        sViewsWithIds.put(R.id.tv_original_size, 7);
        sViewsWithIds.put(R.id.tv_original_resolution, 8);
        sViewsWithIds.put(R.id.tv_compress_video, 9);
        sViewsWithIds.put(R.id.tv_compress_size, 10);
        sViewsWithIds.put(R.id.tv_compress_resolution, 11);
        sViewsWithIds.put(R.id.seek_bar_level, 12);
        sViewsWithIds.put(R.id.seek_bar_size, 13);
        sViewsWithIds.put(R.id.format_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCompressVideoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot index plus one, so adding a view to the id map at slot 15 would
        // require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCompressVideoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order. After the two buttons
        // comes slot 14, then the seek bars in slots 12 and 13, then the text views from slot 11
        // downward, with slot 3 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.zaltevio.filecompress.view.NumberSeekBar) bindings[12]
            , (com.zaltevio.filecompress.view.NumberSeekBar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.btnBack.setTag(null);
        this.btnCompress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to root. invalidateAll runs only after every field is
        // assigned, so a rebind never sees an unset button.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the click variable, is accepted. Other ids return false, which tells the
        // caller this binding has no such variable.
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
            // ORing keeps a pending 0x2 from invalidateAll, so right after construction the flags
            // go from 0x2 to 0x3.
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
            // Snapshot and reset happen under the lock, so a setClick racing with the updates
            // below sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // This test is true for 0x1, 0x2 or 0x3, and the initial all-ones value passes too. Both
        // buttons receive the same mClick, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(Click);
            this.btnCompress.setOnClickListener(Click);
        }
    }
    // dirty flag, 0x1L: click
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
