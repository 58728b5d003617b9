/*
 * Implements the phone-login binding by keeping one dirty bit per input and redrawing only the
 * views whose inputs changed. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits, reads the variables and the view model's
 * four LiveData values, re-registers observers on them, and pushes listeners, text, enabled state
 * and visibility to the views. Bits 0x1 to 0x8 track LiveData slots 0 to 3, bits 0x10 to 0x80
 * track qq, wechat, click and viewModel, and bit 0x100 marks a full invalidation.
 */
package com.solnero.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnero.user.BR;
import com.solnero.user.R;

public class FragmentPhoneLoginBindingImpl extends FragmentPhoneLoginBinding {

    /**
     * Null because the layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps IDs of views that have no binding expression to their bindings-array index, so
     * mapBindings places them at indices 14 to 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_back, 14);
        sViewsWithIds.put(R.id.et_phone, 15);
        sViewsWithIds.put(R.id.et_image, 16);
        sViewsWithIds.put(R.id.et_code, 17);
        sViewsWithIds.put(R.id.view_agree, 18);
        sViewsWithIds.put(R.id.cb_agree, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Space mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public FragmentPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 20-slot array. Indices 0 to 13 come from
        // view tags, and indices 14 to 19 come from the ID table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot for each LiveData read in executeBindings. Each cast
        // relies on its index holding that view type in the layout, and the argument order must
        // match the superclass constructor.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[19]
            , (com.solnero.commom.view.ClearEditTextView) bindings[17]
            , (com.solnero.commom.view.ClearEditTextView) bindings[16]
            , (com.solnero.commom.view.PhoneEditTextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to locate views, so they do not stay on the views.
        this.btnBack.setTag(null);
        this.btnGetImageCode.setTag(null);
        this.btnGetSmsCodeSaf.setTag(null);
        this.btnLogin.setTag(null);
        this.btnOnekeyLogin.setTag(null);
        this.btnQqLogin.setTag(null);
        this.btnUserAgree.setTag(null);
        this.btnWechatLogin.setTag(null);
        this.btnYsAgree.setTag(null);
        this.ivImageCode.setTag(null);
        // Views with expressions but no public field: the root, a Space driven by qq and wechat
        // together, and a FrameLayout driven by the image-load error flag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.Space) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.viewImageParent.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Sets 0x100, which every mask in executeBindings includes, so the first pass applies
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone already selects every block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the setters, which may write mDirtyFlags from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets a variable by its BR ID for generic callers. An unknown ID returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.qq == variableId) {
            setQq((java.lang.Boolean) variable);
        }
        else if (BR.wechat == variableId) {
            setWechat((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solnero.user.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its own bit, notifies property observers and requests a
     * rebind. Several setters called before the next pass merge into one executeBindings call.
     */
    public void setQq(@Nullable java.lang.Boolean Qq) {
        this.mQq = Qq;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.qq);
        super.requestRebind();
    }
    public void setWechat(@Nullable java.lang.Boolean Wechat) {
        this.mWechat = Wechat;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.wechat);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Only bit 0x80 is set here; the LiveData observers switch to the new view model in the next
     * pass, when executeBindings calls its getters and updateLiveDataRegistration.
     */
    public void setViewModel(@Nullable com.solnero.user.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageLoadError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsBrnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageLoadError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelImageLoadError, int fieldId) {
        // LiveData changes arrive with BR._all, so this sets bit 0x1; any other field ID is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmsBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsBrnText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmsBrnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass
        // therefore sets fresh bits and triggers another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelImageLoadError = null;
        java.lang.Boolean qq = mQq;
        java.lang.String viewModelSmsBrnTextGet = null;
        java.lang.Boolean viewModelSmsBtnEnableGet = null;
        com.solnero.user.login.LoginViewModel viewModel = mViewModel;
        android.view.View.OnClickListener click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmsBtnEnable = null;
        boolean viewModelImageLoadErrorGetValueGetBoolean = false;
        java.lang.Boolean wechat = mWechat;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsBrnText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowImage = null;
        boolean viewModelIsShowImageGetValueGetBoolean = false;
        java.lang.Boolean viewModelImageLoadErrorGetValue = null;
        java.lang.Boolean viewModelIsShowImageGetValue = null;
        boolean viewModelImageLoadErrorGetValueGetBooleanNot = false;
        boolean safeUnboxQq = false;
        boolean safeUnboxWechat = false;
        boolean safeUnboxQqAndWechat = false;

        // 0x130 is qq, wechat or a full invalidation, which all feed the combined flag for the
        // Space; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x130L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(qq)
                safeUnboxQq = androidx.databinding.ViewDataBinding.safeUnbox(qq);
            // Marks only the local copy: 0x400 when qq is true and 0x200 when false, so a later
            // block knows whether wechat must be read.
            if((dirtyFlags & 0x130L) != 0) {
                if(safeUnboxQq) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x120 is wechat or a full invalidation, the inputs of the WeChat button's visibility.
        if ((dirtyFlags & 0x120L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(wechat)
                safeUnboxWechat = androidx.databinding.ViewDataBinding.safeUnbox(wechat);
        }
        // 0x18f covers a full invalidation, a new view model and the four LiveData bits; each
        // nested mask is 0x180 plus the one LiveData bit it reads.
        if ((dirtyFlags & 0x18fL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageLoadError
                        viewModelImageLoadError = viewModel.getImageLoadError();
                    }
                    // Registers slot 0 on the current LiveData, or clears the slot when the view
                    // model or its getter gives null, so later changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelImageLoadError);


                    if (viewModelImageLoadError != null) {
                        // read viewModel.imageLoadError.getValue()
                        viewModelImageLoadErrorGetValue = viewModelImageLoadError.getValue();
                    }


                    viewModelImageLoadErrorGetValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageLoadErrorGetValue);
                // The negated value drives ivImageCode and the plain value drives mboundView5, so
                // the two views always get opposite flags; a null view model or value gives false
                // and true.
                viewModelImageLoadErrorGetValueGetBooleanNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelImageLoadErrorGetValueGetBoolean);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsBtnEnable
                        viewModelSmsBtnEnable = viewModel.getSmsBtnEnable();
                    }
                    // Slot 1 follows smsBtnEnable so its changes mark bit 0x2 and re-run the
                    // enabled-state block.
                    updateLiveDataRegistration(1, viewModelSmsBtnEnable);


                    if (viewModelSmsBtnEnable != null) {
                        // read viewModel.smsBtnEnable.getValue()
                        viewModelSmsBtnEnableGet = viewModelSmsBtnEnable.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsBrnText
                        viewModelSmsBrnText = viewModel.getSmsBrnText();
                    }
                    // Slot 2 follows smsBrnText so its changes mark bit 0x4 and re-run the text
                    // block.
                    updateLiveDataRegistration(2, viewModelSmsBrnText);


                    if (viewModelSmsBrnText != null) {
                        // read viewModel.smsBrnText.getValue()
                        viewModelSmsBrnTextGet = viewModelSmsBrnText.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowImage
                        viewModelIsShowImage = viewModel.isShowImage();
                    }
                    updateLiveDataRegistration(3, viewModelIsShowImage);


                    if (viewModelIsShowImage != null) {
                        // read viewModel.isShowImage.getValue()
                        viewModelIsShowImageGetValue = viewModelIsShowImage.getValue();
                    }


                    // A null view model, LiveData or value gives false for viewImageParent.
                    viewModelIsShowImageGetValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowImageGetValue);
            }
        }
        // Reached only when qq is true, to read wechat even if only qq changed. For example,
        // setQq(true) alone gives flags 0x10: mask 0x130 matches and sets 0x400, but 0x120 does
        // not match, so wechat is read only here.
        if ((dirtyFlags & 0x400L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(wechat)
                safeUnboxWechat = androidx.databinding.ViewDataBinding.safeUnbox(wechat);
        }
        if ((dirtyFlags & 0x130L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(qq) ? androidx.databinding.ViewDataBinding.safeUnbox(wechat) : false
                safeUnboxQqAndWechat = ((safeUnboxQq) ? (safeUnboxWechat) : (false));
        }
        // The same listener, possibly null, goes to all nine clickable views, so the handler has
        // to tell them apart by the view it receives.
        if ((dirtyFlags & 0x140L) != 0) {

                this.btnBack.setOnClickListener(click);
                this.btnGetImageCode.setOnClickListener(click);
                this.btnGetSmsCodeSaf.setOnClickListener(click);
                this.btnLogin.setOnClickListener(click);
                this.btnOnekeyLogin.setOnClickListener(click);
                this.btnQqLogin.setOnClickListener(click);
                this.btnUserAgree.setOnClickListener(click);
                this.btnWechatLogin.setOnClickListener(click);
                this.btnYsAgree.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The SMS button is disabled when the view model, its LiveData or the value is null,
            // since safeUnbox gives false.
            this.btnGetSmsCodeSaf.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsBtnEnableGet));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetSmsCodeSaf, viewModelSmsBrnTextGet);
        }
        // Only a qq change or a full invalidation re-applies the QQ button flag.
        if ((dirtyFlags & 0x110L) != 0) {

            com.solnero.commom.utils.DataBingAdapter.setVisible(this.btnQqLogin, safeUnboxQq);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.solnero.commom.utils.DataBingAdapter.setVisible(this.btnWechatLogin, safeUnboxWechat);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.solnero.commom.utils.DataBingAdapter.setVisible(this.ivImageCode, viewModelImageLoadErrorGetValueGetBooleanNot);
            com.solnero.commom.utils.DataBingAdapter.setVisible(this.mboundView5, viewModelImageLoadErrorGetValueGetBoolean);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // The Space gets the combined qq-and-wechat flag computed above.
            com.solnero.commom.utils.DataBingAdapter.setVisible(this.mboundView11, safeUnboxQqAndWechat);
        }
        // 0x188 is a full invalidation, a new view model or an isShowImage change.
        if ((dirtyFlags & 0x188L) != 0) {

            com.solnero.commom.utils.DataBingAdapter.setVisible(this.viewImageParent, viewModelIsShowImageGetValueGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
