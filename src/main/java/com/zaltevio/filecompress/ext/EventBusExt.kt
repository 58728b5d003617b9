/*
 * Wraps LiveEventBus observe and observeSticky so callers pass a plain lambda that receives each
 * value, bound to the given lifecycle owner.
 */
package com.zaltevio.filecompress.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.core.Observable

inline fun <T> Observable<T>.obs(owner: LifecycleOwner, crossinline call: (t: T) -> Unit) {
    observe(owner, Observer {
        call.invoke(it)
    })
}
/**
 * Sticky variant, so a value posted before subscribing is also delivered.
 */
inline fun <T> Observable<T>.obsSticky(owner: LifecycleOwner, crossinline call: (t: T) -> Unit) {
    observeSticky(owner, Observer {
        call.invoke(it)
    })
}
