package com.zaltevio.filecompress.ui.media

import com.zaltevio.filecompress.ui.viewmodel.BaseFileActionViewModel

/**
 * 类描述：压缩媒体
 *
 */
class CompressMediaViewModel : BaseFileActionViewModel() {

}
