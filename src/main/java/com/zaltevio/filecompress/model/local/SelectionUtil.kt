package com.zaltevio.filecompress.model.local

import android.content.ContentResolver
import android.os.Bundle
import android.provider.MediaStore

/**
 * Builds the MediaStore selections; each value is a "?" placeholder whose argument is returned.
 */
object SelectionUtil {

    /**
     * Appends " AND (_data LIKE ? OR ...)" for the suffixes, e.g. ".zip" gives the argument "%.zip".
     */
    fun handlerLikeSuffix(builder: StringBuilder, suffixes: List<String>): Array<String> {
        // An empty list appends nothing and returns no arguments. Arguments from each call must be
        // joined in the order their clauses were appended.
        if (suffixes.isEmpty()) return emptyArray()
        builder.append(" AND (")
            .append(suffixes.joinToString(" OR ") { "${MediaStore.Files.FileColumns.DATA} LIKE ?" })
            .append(")")
        // Suffixes go into LIKE patterns as they are, so a "%" or "_" inside a suffix acts as a
        // wildcard.
        return suffixes.map { "%$it" }.toTypedArray()
    }

    /**
     * Appends " AND mime_type IN (?, ...)" for the mime types.
     */
    fun handlerInclude(builder: StringBuilder, list: List<String?>): Array<String> {
        if (list.isEmpty()) return emptyArray()
        builder.append(" AND ${MediaStore.Files.FileColumns.MIME_TYPE} IN (")
            .append(list.joinToString(",") { "?" })
            .append(")")
        // A null mime type still yields an argument, keeping one argument per placeholder.
        return list.map { it ?: "" }.toTypedArray()
    }

    fun createQueryArgsBundle(selection: String, selectionArgs: Array<String>?, limit: Int, offset: Int): Bundle =
        Bundle().apply {
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
            putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED))
            putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
            // A limit of 0 means no paging: the offset is dropped too and every match comes back,
            // newest first.
            if (limit != 0) {
                putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
            }
        }
}
