/*
 * Contact dialog with three buttons. One opens a chat client through a custom URI, one opens the
 * dialer with the number shown in tvTel, and one opens an in-app web page through Router. Each
 * button dismisses the dialog first, then starts its action with the dialog's context.
 */
package com.zaltevio.filecompress.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zaltevio.commom.dialog.HdBaseDialog
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.utils.AppUtil
import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.databinding.DialogContactBinding
import com.zaltevio.filecompress.utils.WebUrl

class ContactDialog constructor(context: Context) : HdBaseDialog<DialogContactBinding>(context, R.layout.dialog_contact) {
    init {
        mDataBinding.btnQq.clickWithTrigger {
            dismiss()
            // If the client checked by AppUtil is missing, a warning toast is shown and no intent
            // is sent, because ACTION_VIEW on this URI would find no app to handle it.
            if (!AppUtil.isQQClientAvailable(context)) {
                ToastUtils.showWarning("未安装QQ")
                return@clickWithTrigger
            }
            val url =
                "mqqwpa://im/chat?chat_type=crm&uin=123456789&version=1&src_type=web&web_src=http:://wpa.b.qq.com"
            val mIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(url)
            )
            context.startActivity(mIntent)
        }

        mDataBinding.btnTel.clickWithTrigger {
            dismiss()
            // ACTION_DIAL only fills in the number for the user to place the call, so no call
            // permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${mDataBinding.tvTel.text}")
            context.startActivity(intent)
        }
        mDataBinding.btnOnline.clickWithTrigger {
            dismiss()
            Router.toWebFragment(context, WebUrl.QIYU_URL, context.getString(R.string.contact_online))
        }
    }

}
