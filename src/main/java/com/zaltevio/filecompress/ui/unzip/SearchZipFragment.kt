/*
 * Drives a search screen over archive files. Each edit of the search field asks the
 * activity-scoped view model to search, and its result list is shown in a recycler adapter
 * followed by a spacer item. A selection count, written by the list module, slides a top manager
 * bar and a bottom action bar in or out and resizes the spacer to match. Tapping unzip
 * batch-extracts the checked items through the view model, asking for passwords as needed and
 * reporting into a progress dialog; at 100 percent the activity finishes and the main screen
 * opens.
 */
package com.zaltevio.filecompress.ui.unzip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.zaltevio.commom.ext.visible
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.databinding.FragmentSearchZipBinding
import com.zaltevio.filecompress.dialog.InputPasswordDialog
import com.zaltevio.filecompress.dialog.ProgressDialog
import com.zaltevio.filecompress.utils.InputUtils
import com.zaltevio.filecompress.utils.OpenFileUtil
import com.zaltevio.filecompress.utils.SpaceVm
import com.zaltevio.filecompress.zip.Utils
import java.io.File

class SearchZipFragment : BaseAdUnZipFragment<FragmentSearchZipBinding>() {

    override fun getLayoutId() = R.layout.fragment_search_zip

    /**
     * Distance the top bar travels when it slides; read lazily because resources are only
     * available once the fragment is attached.
     */
    private val topHeight by lazy {
        resources.getDimensionPixelOffset(R.dimen.q127)
    }

    /**
     * Full height the bottom bar grows to, and the spacer height used while the bars are shown.
     */
    private val bottomHeight by lazy {
        resources.getDimensionPixelOffset(R.dimen.q245)
    }

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and outlives this fragment's view.
     */
    private val mSearchZipViewModel: SearchZipViewModel by activityViewModels()
    private val mSpaceVm = SpaceVm()
    /**
     * Selection count; SearchVm writes it, and the observer in initView turns each value into
     * showing or hiding the bars.
     */
    private val mSelectNum = MutableLiveData<Int>()
    private val mSearchVm by lazy {
        SearchVm(mSelectNum)
    }

    override fun initView(viewDataBinding: FragmentSearchZipBinding, savedInstanceState: Bundle?) {
        viewDataBinding.setClick(this)
        viewDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            // Search results come first and the spacer module second, so the spacer always sits
            // after the last result.
            adapter = RecyclerViewAdapter(arrayOf(mSearchVm, mSpaceVm))
        }
        // Formats that Utils accepts open in the in-app preview; any other file is handed to
        // OpenFileUtil.
        mSearchVm.setOnModuleItemClickListener { data, _, _ ->
            if (Utils.isSupportFormat(data.path)) {
                Router.toPreviewZipFragment(mActivity, data.path)
            } else {
                OpenFileUtil.openFile(mActivity, data.path)
            }
        }
        viewDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The key is kept so that the list observer can pass the same key along with the
                // results it delivers.
                keySearch = p0?.toString() ?: ""
                mSearchZipViewModel.search(keySearch)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        mSearchZipViewModel.apply {
            observe(this)
            observe(mSelectNum) {
                if (it > 0) {
                    // The keyboard is hidden and the bars animated in only on the change from no
                    // selection to some selection (or while they slide out), not on every count
                    // change.
                    if (!mViewDataBinding.viewManagerTop.visible || hideManagerAnim.isRunning) {
                        InputUtils.hideKeyboard(mViewDataBinding.etSearch)
                        showManager()
                    }
                } else {
                    hideManager()
                }
                val selectCount = it.toString()
                // The title is refreshed on every count change, including zero.
                mViewDataBinding.tvCheckTitle.text = getString(R.string.select_file_size, selectCount)
            }
            observe(getList()) {
                mSearchVm.setDataList(it, keySearch)
            }
            observe(unzipProgress) {
                mProgressDialog.setProgress(it)
                // Any value of 100 or more counts as finished, so a value past 100 still ends the
                // screen.
                if (it >= 100) {
                    mActivity.finish()
                    Router.toMain(mActivity)
                }
            }
            observe(handlerUnZipName) {
                mProgressDialog.setName(it)
            }
        }
        // Posted so the keyboard is requested only after the field is attached and laid out.
        viewDataBinding.etSearch.post {
            InputUtils.showKeyBoard(mViewDataBinding.etSearch)
        }
        // Called after all observers are registered, so the first results and progress values
        // reach the screen.
        mSearchZipViewModel.load()
    }

    /**
     * Created on first use; its cancel action stops the running batch unzip in the view model.
     */
    private val mProgressDialog: ProgressDialog by lazy {
        ProgressDialog(mActivity, R.string.unzip_ing) {
            mSearchZipViewModel.cancel()
        }
    }

    /**
     * One instance is reused so that showManager can check isRunning and cancel it. Android also
     * calls onAnimationEnd after a cancel, so a cancelled slide-out still marks the bar invisible.
     */
    private val hideManagerAnim by lazy {
        ObjectAnimator.ofFloat(mViewDataBinding.viewManagerTop, "translationY", 0f, 0f - topHeight).apply {
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {
                }

                override fun onAnimationEnd(p0: Animator?) {
                    mViewDataBinding.viewManagerTop.visible = false
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                override fun onAnimationStart(p0: Animator?) {
                }

            })
        }
    }

    override fun onViewClick(view: View) {
        if (view == mViewDataBinding.btnCancelManager) {
            mSearchVm.toggleCheckAll(false)
        } else if (view == mViewDataBinding.btnCheckAll) {
            mSearchVm.toggleCheckAll(true)
        } else if (view == mViewDataBinding.btnCancelSearch) {
            onBackPressed()
        } else if (view == mViewDataBinding.btnUnzip) {
            unzipWithVipAndAd()
        }
    }


    /**
     * Extracts the items checked in the search list rather than the list argument. When an archive
     * needs a password, the view model supplies its name, a first-attempt flag and a callback, and
     * the dialog passes the entered password into that callback.
     */
    override fun doUnzip(list: List<File>?) {
        val checkList = mSearchVm.getCheckList()
        mSearchZipViewModel.batchUnZip(checkList) { passwordBlock: ((String) -> Unit), name: String, isFirst: Boolean ->
            InputPasswordDialog(mActivity, name, isFirst) {
                passwordBlock.invoke(it)
            }.show()
        }
    }

    private var keySearch = ""
    /**
     * Loading states are shown inside the list module rather than in a separate view.
     */
    override fun showLoading() {
        mSearchVm.notifyLoading()
    }

    override fun closeLoading() {
        mSearchVm.notifyDataSizeChange()
    }

    /**
     * Clears focus from the search field first so it does not hold on to the keyboard while the
     * bars appear.
     */
    private fun showManager() {
        mViewDataBinding.etSearch.clearFocus()
        val viewManagerTop = mViewDataBinding.viewManagerTop
        // Cancelling the slide-out fires its end listener, which hides the bar, so visible must be
        // set to true after this check and not before it.
        if (hideManagerAnim.isRunning) {
            hideManagerAnim.cancel()
        } else if (viewManagerTop.visible) {
            return
        }
        viewManagerTop.visible = true
        ObjectAnimator.ofFloat(mViewDataBinding.viewManagerTop, "translationY", 0f - topHeight, 0f).apply {
            duration = 300L
            start()
        }
        // The bottom bar's height goes from 0 to bottomHeight. Layout params are reassigned on
        // each frame to trigger a relayout; with a bottomHeight of 200 px, the bar is about 100 px
        // tall halfway through.
        ValueAnimator.ofInt(0, bottomHeight).apply {
            duration = 300L
            val layoutParams = mViewDataBinding.viewManagerBottom.layoutParams
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                mViewDataBinding.viewManagerBottom.layoutParams = layoutParams
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {
                }

                override fun onAnimationEnd(p0: Animator?) {
                    // Once the bar is fully open, the spacer takes its height.
                    mSpaceVm.setData(bottomHeight)
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                override fun onAnimationStart(p0: Animator?) {
                }

            })
            start()
        }
    }

    /**
     * Returns at once if the top bar is already hidden, so repeated zero counts start no new
     * animations.
     */
    private fun hideManager() {
        val viewManagerTop = mViewDataBinding.viewManagerTop
        if (!viewManagerTop.visible) {
            return
        }
        hideManagerAnim.start()
        ValueAnimator.ofInt(bottomHeight, 0).apply {
            duration = 300L
            val layoutParams = mViewDataBinding.viewManagerBottom.layoutParams
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                mViewDataBinding.viewManagerBottom.layoutParams = layoutParams
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {
                }

                override fun onAnimationEnd(p0: Animator?) {
                    // After the bar collapses, the spacer shrinks back to 10.
                    mSpaceVm.setData(10)
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                override fun onAnimationStart(p0: Animator?) {
                }

            })
            start()
        }
    }
}
