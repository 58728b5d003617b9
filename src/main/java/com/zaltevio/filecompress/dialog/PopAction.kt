/*
 * Enumerates four actions: delete, rename, unzip and zip.
 */
package com.zaltevio.filecompress.dialog

enum class PopAction {
    DELETE,RENAME,UNZIP,ZIP
}
