package com.zaltevio.commom.exception

/**
 * Marks an exception that carries an error code.
 */
interface IErrorCode
