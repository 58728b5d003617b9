/*
 * Acts as a Kotlin property delegate backed by the SharedPreferences file named profile, so that
 * each delegated property reads and writes one key. The runtime type of the default value picks
 * the typed getter or putter. Long, String, Int, Boolean and Float use native preference types.
 * Any other type is stored as a Gson JSON string and is parsed back through a reified TypeToken.
 * Writes go through apply, and the clear, remove, contains and getAll helpers act on the whole
 * file, not only on this delegate's key.
 */
package com.solnero.commom.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaltevio.commom.utils.HdSdk
import kotlin.reflect.KProperty

/**
 * 数据存储 将SharedPreferences 转为kt
 */
class HdPreference<T : Any>(val name: String, val default: T) {
    /**
     * Opened lazily, so HdSdk.appContext is first read on first access, not when the delegate is
     * created.
     */
    val prefs: SharedPreferences by lazy {
        HdSdk.appContext.getSharedPreferences(
            "profile", Context.MODE_PRIVATE
        )
    }

    val gson by lazy { GsonBuilder().create() }

    /**
     * 切记getValue setValue 的函数名不能修改
     */
    @Suppress("UNCHECKED_CAST")
    inline operator fun <reified R> getValue(thisRef: Any?, property: KProperty<*>): R {
        // Branches on the runtime type of default, not on R; for example, a default of 0L reads
        // getLong(name, 0L).
        return when (default) {
            is Long -> prefs.getLong(name, default) as R
            is String -> prefs.getString(name, default) as R
            is Int -> prefs.getInt(name, default) as R
            is Boolean -> prefs.getBoolean(name, default) as R
            is Float -> prefs.getFloat(name, default) as R
            else -> {
                // For JSON-stored types, a missing key returns the default object itself without
                // any parsing.
                if (prefs.contains(name)) {
                    val value = prefs.getString(name, jsonToString(default))!!
                    parseJson<R>(value)
                } else {
                    default
                }
            }
        } as R
    }

    /**
     * The value is written under the same name key, so its type has to match what getValue reads
     * back.
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
        putSharedPreferences(name, value)

    private fun putSharedPreferences(name: String, value: T) {
        // Each branch picks the editor call for its type, and the single apply afterwards commits
        // whichever branch ran.
        when (value) {
            is Long -> prefs.edit().putLong(name, value)
            is String -> prefs.edit().putString(name, value)
            is Int -> prefs.edit().putInt(name, value)
            is Boolean -> prefs.edit().putBoolean(name, value)
            is Float -> prefs.edit().putFloat(name, value)
            else -> prefs.edit().putString(name, jsonToString(value))
        }.apply()
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified R> getSharedPreferences(name: String, default: R): R =
        with(prefs) {
            // Uses the same dispatch as getValue, but for other types it always parses JSON; when
            // the key is missing, that JSON is the default's own serialized form.
            val res: Any? = when (default) {
                is Long -> getLong(name, default)
                is String -> getString(name, default)
                is Int -> getInt(name, default)
                is Boolean -> getBoolean(name, default)
                is Float -> getFloat(name, default)
                else -> {
                    val res: R = gson.fromJson(
                        getString(name, jsonToString(default))!!,
                        object : TypeToken<R>() {}.type
                    )
                    res
                }
            }
            res as R
        }


    /**
     * 清除所有存储的数据
     */
    fun clearPreference() {
        // Removes every key in the profile file, including keys owned by other delegates.
        prefs.edit().clear().apply()
    }

    fun clearPreference(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun <A> jsonToString(obj: A): String {
        return gson.toJson(obj)
    }

    inline fun <reified R> parseJson(str: String): R {
        // Because R is reified, the anonymous TypeToken captures the full generic type, such as
        // List<String>, for Gson.
        return gson.fromJson(str, object : TypeToken<R>() {}.type)
    }

    fun contains(key: String): Boolean =
        prefs.contains(key)

    fun getAll(): MutableMap<String, *> =
        prefs.all
}
