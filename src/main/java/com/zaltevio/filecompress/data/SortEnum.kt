/*
 * Lists the four sort options; each holds a @StringRes id in desRes for its text.
 */
package com.zaltevio.filecompress.data

import androidx.annotation.StringRes
import com.zaltevio.filecompress.R

enum class SortEnum(
        @StringRes val desRes: Int
) {
    SortName(R.string.sort_name),
    SortTime(R.string.sort_time),
    SortSize(R.string.sort_size),
    SortType(R.string.sort_type)
}
