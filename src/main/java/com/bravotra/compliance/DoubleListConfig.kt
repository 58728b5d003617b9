/*
 * Holds the mutable base links, each ending in "?", that DoubleListUtil appends query parameters
 * to; reassigning one affects links built afterward.
 */
package com.bravotra.compliance

object DoubleListConfig {
    /**
     * 个人信息 链接
     */
    var PERSONAL_INFO_URL = "https://h5.privacy-docs.example/m/privacy/?"

    /**
     * 第三方信息 链接
     */
    var THIRD_PARTY_INFO_URL = "https://h5.privacy-docs.example/m/privacy/thirdList/?"

    /**
     * 隐私协议 链接
     */
    var PRIVACY_POLICY_ABSTRACT_URL = "https://h5.privacy-docs.example/m/privacy/abstract/?"
}
