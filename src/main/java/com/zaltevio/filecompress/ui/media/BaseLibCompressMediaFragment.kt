/*
 * Lists the files under a subclass-supplied output directory, lets the user open archives or
 * files, step into folders, and multi-select items to compress. loadData hands getOutputFile() to
 * LibCompressViewModel, whose current-folder and file-list LiveData drive the path bar, the root
 * flag and the list module. Item clicks either toggle checks (manager state of the parent
 * CompressMediaFragment) or navigate. Check changes, select-all and rename updates all go through
 * the list module, and the parent is told to refresh its count.
 */
package com.zaltevio.filecompress.ui.media

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.databinding.FragmentBaseCompressBinding
import com.zaltevio.filecompress.ext.obs
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.ui.vm.CompressWorkVm
import com.zaltevio.filecompress.utils.Event
import com.zaltevio.filecompress.utils.OpenFileUtil
import com.zaltevio.filecompress.utils.ScUtils
import com.zaltevio.filecompress.zip.Utils
import com.zaltevio.permission.PermissionHelper
import java.io.File

abstract class BaseLibCompressMediaFragment : HdBingBaseFragment<FragmentBaseCompressBinding>() {

    /**
     * Whether the current folder is the root; set by the folder observer and read when a list
     * arrives, for the menu icon and by back handling.
     */
    private var mIsRoot = true
    /**
     * Set in onAttach only when the parent is a CompressMediaFragment; while null, count updates
     * and the manager-state check are skipped.
     */
    var mParentFragment: CompressMediaFragment? = null
    /**
     * Built lazily because it needs mActivity and isImage(); its callback runs on check changes
     * and forwards them to the parent.
     */
    private val mListVm by lazy {
        CompressWorkVm(
            mActivity,
            isImage()
        ) {
            updateCheckNum(it)
        }
    }
    private val mLibCompressViewModel by lazy {
        LibCompressViewModel()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment != null && parentFragment is CompressMediaFragment) {
            mParentFragment = parentFragment as CompressMediaFragment
        }
    }

    private fun updateCheckNum(list: List<FileInfo>) {
        mParentFragment?.updateCheckNum()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_compress
    }

    override fun handlerStatusBar(): Boolean {
        return false
    }


    override fun initView(
        viewDataBinding: FragmentBaseCompressBinding,
        savedInstanceState: Bundle?
    ) {
        viewDataBinding.click = this
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        val mAdapter = RecyclerViewAdapter(arrayOf(mListVm))
        viewDataBinding.recyclerView.adapter = mAdapter
        viewDataBinding.recyclerView.itemAnimator = null
        // Handles both files and folders; the branch depends on the parent's manager state first,
        // then on isFile.
        mListVm.setOnModuleItemClickListener { data, position, moduleType ->
            // 多选状态下点击文件夹 不拦截进入点击多选
            if (mParentFragment?.isManagerState == true) {
                mListVm.updateItemCheck(data, position)
                return@setOnModuleItemClickListener
            }


            if (data.isFile) {
                // 支持的压缩包格式进入预览，其余文件交给系统打开
                if (Utils.isSupportFormat(data.path)) {
                    Router.toPreviewZipFragment(mActivity, data.path)
                } else {
                    OpenFileUtil.openFile(mActivity, data.path)
                }
            } else {
                // Entering a folder makes it the current tree; the two observers below then
                // refresh the path and the list.
                mLibCompressViewModel.updateFileTree(data)
            }
        }

        observe(mLibCompressViewModel.mLiveFileTree){
           // At the root the menu icon is used and the path bar is hidden; inside a subfolder the
           // back icon and path are shown.
           mIsRoot = mLibCompressViewModel.isRootFile(it)
          updateMenuAndPathLayout(if (mIsRoot) R.mipmap.icon_menu else R.mipmap.icon_back,!mIsRoot)
          mViewDataBinding.tvPath.text = it.path
        }

        observe(mLibCompressViewModel.mLiveList){
            Log.d("TAG", "initView() called")
            mListVm.setList(it,mIsRoot)
            mListVm.notifyDataSizeChange()
            // Shown when there are items, or inside any subfolder even if it is empty.
            mViewDataBinding.btnCompress.setVisible(it.isNotEmpty()||!mIsRoot)
        }

        // 监听 取消管理模式
        LiveEventBus.get(
            Event.KEY_CANCEL_MANAGER,
            Event.CancelHomeManager::class.java
        ).obs(this) {
            mListVm.toggleCheckAll(false)
        }


        // Runs after the observers are registered, so the first results reach them.
        loadData()
    }

    /***
     * 更新路径布局
     *
     */
    open fun updateMenuAndPathLayout(@DrawableRes drawableRes: Int,pathLayoutVisible:Boolean){
        // The path bar needs both the subclass opting in through isHavePathLayout() and a non-root
        // folder; the base version does not use drawableRes.
        mViewDataBinding.llPath.setVisible(isHavePathLayout()&&pathLayoutVisible)
    }

    open fun getCurrentMenuIcon(): Int {
        return if (mIsRoot) R.mipmap.icon_menu else R.mipmap.icon_back
    }

    fun getCheckNum(): Int {
        return mListVm.getCurrentCheckList().size
    }

    abstract fun getOutputFile(): File

    abstract fun toCompress()

    fun getCheckList(): List<File> {
        return mListVm.getCurrentCheckList()
    }

    override fun onViewClick(view: View) {
        when (view) {
            mViewDataBinding.btnCompress -> {
                // 请求存储权限后去压缩
                PermissionHelper.requestStorage(mActivity) {
                    toCompress()
                }

                // 点击埋点
                if (isImage()) {
                    ScUtils.trackHdEventClick("去压缩", "压缩视频图片", "图片压缩", "图片")
                } else {
                    ScUtils.trackHdEventClick("去压缩", "压缩视频图片", "视频压缩", "视频")
                }
            }
        }
    }


    fun toggleCheckAll(check: Boolean) {
        mListVm.toggleCheckAll(check)
    }

    open fun isImage(): Boolean {
        return false
    }

    open fun isHavePathLayout(): Boolean {
        return false
    }

    /**
     * True means the back press was used to go up one folder.
     */
    open fun onActivityBack(): Boolean {
        return backFile()
    }


    private fun backFile(): Boolean {
        val tree = mLibCompressViewModel.mLiveFileTree.value
        val parent = tree?.parent
        // Not consumed when nothing is loaded yet, at the root, or when the folder has no parent,
        // so the caller handles back itself.
        if (tree == null || mLibCompressViewModel.isRootFile(tree) || parent== null) return false
        mLibCompressViewModel.updateFileTree(parent)
        return  true
    }


    fun loadData() {
        mLibCompressViewModel.loadData(getOutputFile())
    }

    fun reload(){
        mLibCompressViewModel.reloadData()
    }


    /**
     * After a rename, if no row is checked (index -1) the whole list reloads; otherwise the
     * checked row is rebuilt from the renamed file and kept checked, e.g. checked index 3 gets the
     * new file at index 3.
     */
    fun updateItemByRename(targetFile: File) {
        val check = mListVm.getCheckIndex()
        if (check == -1){
            loadData()
        }else{
            //更新 Item
            val updateFileInfo = LocalFileScan.parseFile(targetFile)
            updateFileInfo.isCheck = true
            mListVm.set(check,updateFileInfo)
        }

    }


}
