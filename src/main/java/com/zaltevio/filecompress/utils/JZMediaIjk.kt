package com.zaltevio.filecompress.utils

import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

/**
 * The video preview's playback engine. ijkplayer is not available, so it plays through
 * android.media.MediaPlayer, as the player library's own JZMediaSystem does.
 */
class JZMediaIjk(jzvd: Jzvd) : JZMediaSystem(jzvd)
