/*
 * Lists the archive choices, each with a display title, a file suffix and the sevenzipjbinding
 * ArchiveFormat it is paired with.
 */
package com.zaltevio.filecompress.utils

import net.sf.sevenzipjbinding.ArchiveFormat

enum class ZipFormat(val title: String, val suffix: String, val format: ArchiveFormat) {
    ZIP("ZIP", ".zip", ArchiveFormat.ZIP),
    Z7("7Z", ".7z", ArchiveFormat.SEVEN_ZIP),
    RAR("RAR", ".rar", ArchiveFormat.ZIP);
}
