/*
 * Thrown from ZipOutCreateCallback.setCompleted when the cancel check returns true; it carries
 * code 10006.
 */
package com.zaltevio.filecompress.zip

import com.zaltevio.commom.exception.AppException

class CancelZipException : AppException(10006) {
}
