/*
 * Binds the update-user-info fragment layout. The constructor maps the root, five tagged views and
 * seven views by id, then schedules a first bind. setClick stores the listener and sets a dirty
 * bit. executeBindings reads and clears mDirtyFlags under the instance lock and passes the same
 * listener to all five clickable views. A setClick that arrives during a bind sets its bit again,
 * so it is bound on the next pass.
 */
package com.solnero.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnero.user.BR;
import com.solnero.user.R;

/**
 * The click variable goes to the back button and the four rows (tags binding_1 to binding_5).
 */
public class FragmentUpdateUserInfoBindingImpl extends FragmentUpdateUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids get indexes 6 to 12, after the root at 0 and the tagged views at 1 to
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.text_view, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.iv_add, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.tv_birthday, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUpdateUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest index, 12, plus one; mapBindings fills an array of that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the indexes are out of sequence.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags once the views have been found, so the views' tag slot is free
        // for the app's own use.
        this.btnBack.setTag(null);
        this.btnChangeBirthday.setTag(null);
        this.btnChangeNickname.setTag(null);
        this.btnChangeSex.setTag(null);
        this.btnHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty. The first bind then runs even if setClick is never called, and
        // in that case it sets null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone is enough, because executeBindings tests 0x3 and either bit
                // starts the listener pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is known; any other id returns false. A non-listener value for
        // click throws ClassCastException at the cast.
        if (BR.click == variableId) {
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
            // OR keeps a pending invalidate-all bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // This only schedules a bind; the listeners change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, since the local field count is 0, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in one locked step, so a change made
            // during the bind is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. If setClick runs after this point, it sets a dirty bit again, and
        // the newer listener is bound on the next pass.
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(click);
            this.btnChangeBirthday.setOnClickListener(click);
            this.btnChangeNickname.setOnClickListener(click);
            this.btnChangeSex.setOnClickListener(click);
            this.btnHead.setOnClickListener(click);
        }
    }
    // dirty flag, 0x1L: click, 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
