/*
 * Copies the resultStatus, result and memo entries of a raw string map into three string fields.
 */
package com.solnero.pay.bean

import android.text.TextUtils

/**
 * @Description :支付结果
 */
class HdPayResult(rawResult: Map<String, String>) {

    var resultStatus: String = ""
    var result: String = ""
    var memo: String = ""

    /**
     * Keys other than these three are skipped, and any field whose key is missing stays empty.
     */
    init {
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key] ?: ""
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key] ?: ""
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key] ?: ""
            }
        }
    }

}
