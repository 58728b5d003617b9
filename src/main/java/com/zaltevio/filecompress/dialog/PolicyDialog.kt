/*
 * Shows the policy consent dialog and reports the user's choice through the callback. The two
 * keyword phrases in the agreement text become colored links that open a web page. Confirming
 * reports true at once, while declining needs two taps within two seconds, and the first tap only
 * warns. The text view must contain both keywords, because their spans are placed by searching its
 * existing text.
 */
package com.zaltevio.filecompress.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.zaltevio.commom.dialog.HdBaseDialog
import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.databinding.DialogPolicyBinding

class PolicyDialog(
    val context: Context,
    block: (Boolean) -> Unit
) : HdBaseDialog<DialogPolicyBinding>(context, R.layout.dialog_policy, false) {
    /**
     * Keyword phrases searched for in tvAgree's text; each one is also the title passed for the
     * web page its link opens.
     */
    companion object{
        const val yhxy = "用户协议"
        const val yszc = "隐私政策"
    }

    /**
     * Time of the last warned cancel tap; because it starts at 0, the first tap always warns.
     */
    var mExitTime:Long = 0
    init {
        mDataBinding.apply {
            val allString = tvAgree.text
            val style = SpannableString(allString)

            var color: Int = Color.parseColor("#207BFF")

            val keyWords1 = yhxy
            // indexOf finds only the first occurrence, and the end index is exclusive, so the span
            // covers exactly the keyword's characters.
            val start1 = allString.indexOf(keyWords1)
            val end1 = start1 + keyWords1.length

            // 颜色前景色
            val colorSpan1 = ForegroundColorSpan(color)
            // 设置第一部分关键字的颜色区域
            style.setSpan(colorSpan1, start1, end1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
            // 添加点击跳转链接
            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                // 点击时跳转到协议网页
                override fun onClick(widget: View) {
                    val url =
                        "https://docs.example/wap_pay/privacy/app/zh/user-agreement.html?soft_name=极速ZIP解压缩&packageId=com.zaltevio.filecompress&platform=android&version=1.2.6.2"
                    Router.toWebFragment(context, url, keyWords1)
                }
            }
            // 设置第一部分关键字可点击
            style.setSpan(
                clickableSpan1,
                start1,
                end1,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 添加第二部分关键字
            val keyWords2 = yszc
            // Searched the same way as the first keyword, in the same unstyled text.
            val start2 = allString.indexOf(keyWords2)
            val end2 = start2 + keyWords2.length


            // 颜色前景色
            val colorSpan2 = ForegroundColorSpan(color)
            // 设置第二部分关键字的颜色区域
            style.setSpan(colorSpan2, start2, end2, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
            // 添加点击跳转链接
            val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                // 点击时跳转到隐私政策网页
                override fun onClick(widget: View) {
                    val url =
                        "https://docs.example/wap_pay/privacy/app/zh/privacy.html?soft_name=极速ZIP解压缩&packageId=com.zaltevio.filecompress&platform=android&version=1.2.6.2"
                    Router.toWebFragment(
                        context,
                        url,
                        keyWords2
                    )
                }
            }
            // 设置第二部分关键字可点击
            style.setSpan(
                clickableSpan2,
                start2,
                end2,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // LinkMovementMethod lets taps on the ClickableSpans reach onClick; without it, the
            // links would only show their color.
            tvAgree.setMovementMethod(LinkMovementMethod.getInstance())
            tvAgree.setText(style);

            btnCancel.setOnClickListener {
                // Example: a tap at 10000 ms warns and stores 10000. A tap at 11500 ms is 1500 ms
                // later, so it dismisses and reports false, while a tap at 12500 ms would warn
                // again.
                if(System.currentTimeMillis() - mExitTime > 2000){
                    ToastUtils.showWarning("连续点击两次退出应用")
                    mExitTime = System.currentTimeMillis()
                    return@setOnClickListener
                }
                dismiss()
                block(false)
            }
            btnOk.setOnClickListener {
                dismiss()
                block(true)
            }
        }
    }

}
