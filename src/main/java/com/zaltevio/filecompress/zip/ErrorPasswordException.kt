/*
 * An AppException carrying code 10008 and adding no members of its own.
 */
package com.zaltevio.filecompress.zip

import com.zaltevio.commom.exception.AppException

class ErrorPasswordException : AppException(10008)
