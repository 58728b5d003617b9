package com.solnero.user.bean

import java.lang.reflect.Modifier
import okhttp3.FormBody
import okhttp3.RequestBody

/**
 * Turns a bean's fields into a form body, so PostInterceptor signs it like every other request.
 */
object ConvertObjectToMap {
    fun toRequestBody(bean: Any): RequestBody {
        val builder = FormBody.Builder()
        // Only this class's own non-static fields; inherited ones are not sent.
        bean.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
            it.isAccessible = true
            // A null field is sent as an empty value rather than left out.
            builder.add(it.name, it.get(bean)?.toString() ?: "")
        }
        return builder.build()
    }
}
