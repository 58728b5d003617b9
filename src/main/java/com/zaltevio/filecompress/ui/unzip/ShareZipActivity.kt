/*
 * Handles a file shared or opened from another app. It takes the Uri from EXTRA_STREAM, or from
 * the intent data when that extra is absent, and checks that the file name ends in a ZIP-category
 * suffix. A missing Uri or an unsupported suffix shows a warning, finishes the activity and routes
 * to the main screen. Otherwise storage permission is requested: the first callback finishes and
 * routes to main, and the second runs the base onCreateView. onCreateFragment passes the Uri to
 * ShareZipPreviewFragment under the "uri" key.
 */
package com.zaltevio.filecompress.ui.unzip

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import com.zaltevio.commom.base.HdBaseActivity
import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.utils.CategoryFormat
import com.zaltevio.filecompress.utils.PathUtils
import com.zaltevio.permission.PermissionHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(HdBaseActivity::class)
class ShareZipActivity:Hilt_ShareZipActivity() {

    private val mUri by lazy {
        var uri: Uri? = intent.getParcelableExtra(Intent.EXTRA_STREAM)
        if (uri == null){
            uri = intent.data
        }
        uri
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
       if (mUri != null){
           val file = DocumentFile.fromSingleUri(this@ShareZipActivity, mUri!!)
           // DocumentFile can return a null or empty name, so an empty name falls back to the path
           // that PathUtils derives from the Uri.
           var name: String = file?.name ?: ""

           if (TextUtils.isEmpty(name)){
               name = PathUtils.getPath(mUri)
           }
           if (!LocalFileScan.isRightSuffix(name, CategoryFormat.ZIP.format.toList())){
               ToastUtils.showWarning("不支持的文件格式")
               finish()
               Router.toMain(this)
               return
           }
            PermissionHelper.requestStorage(this,{
                finish()
                Router.toMain(this)
            }){
                super.onCreateView(savedInstanceState)
            }

       }else{
           ToastUtils.showWarning("无效的文件")
           finish()
           Router.toMain(this)
       }

    }

    override fun onCreateFragment(): Fragment {
        return ShareZipPreviewFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("uri",mUri)
            arguments = bundle
        }
    }
}
