package com.zaltevio.filecompress.data

import android.net.Uri

//专辑
data class Album(val mId: String,
                          val mCoverUri: Uri,
                          val mDisplayName: String,
                          var mCount: Long)
