/*
 * A property delegate that keeps one value under the key name in the private "profile"
 * SharedPreferences file, opened through HdSdk.appContext, so HdSdk.initSdk must run first. Reads
 * pick a branch from the runtime type of default, writes from the assigned value: Long, String,
 * Int, Boolean and Float use the typed accessors, anything else is stored as a Gson JSON string.
 * Every instance opens the same file, so delegates with the same name share one stored value.
 */
package com.zaltevio.commom.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KProperty

/**
 * SharePref管理
 */
class HdPreference<T : Any>(val name: String, val default: T) {
    /**
     * Lazy, so the file is opened on first access rather than at construction.
     */
    val prefs: SharedPreferences by lazy {
        HdSdk.appContext.getSharedPreferences("profile", Context.MODE_PRIVATE)
    }

    val gson: Gson by lazy {
        GsonBuilder().create()
    }

    /**
     * The reified type lets the JSON branch build a TypeToken of the property's declared type, so
     * generic values such as lists keep their element type when parsed.
     */
    inline operator fun <reified T> getValue(thisRef: Any?, property: KProperty<*>): T {
        return when (default) {
            is Long -> prefs.getLong(name, default) as T
            is String -> prefs.getString(name, default) as T
            is Int -> prefs.getInt(name, default) as T
            is Boolean -> prefs.getBoolean(name, default) as T
            is Float -> prefs.getFloat(name, default) as T
            else -> {
                // With no stored key, default is returned as is, without a JSON round trip.
                if (!prefs.contains(name)) {
                    return default as T
                }
                val json = prefs.getString(name, gson.toJson(default))!!
                val typeToken = object : TypeToken<T>() {}.type

                return gson.fromJson(json, typeToken)
            }
        }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = putSharedPreferences(name, value)

    private fun putSharedPreferences(name: String, value: T) {
        // run yields the Editor, so apply is called after the matching put; apply writes to disk
        // in the background.
        prefs.edit().run {
            when (value) {
                is Long -> putLong(name, value)
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                is Boolean -> putBoolean(name, value)
                is Float -> putFloat(name, value)
                else -> putString(name, jsonToString(value))
            }
        }.apply()
    }

    /**
     * Same branching as getValue but without the contains check: for an absent key it parses
     * default's own JSON, giving an equal copy.
     */
    private inline fun <reified T> getSharedPreferences(name: String, default: T): T {
        return with(prefs) {
            when (default) {
                is Long -> getLong(name, default)
                is String -> getString(name, default)
                is Int -> getInt(name, default)
                is Boolean -> getBoolean(name, default)
                is Float -> getFloat(name, default)
                else -> {
                    val json = prefs.getString(name, jsonToString(default))!!
                    gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
                }
            }
        } as T
    }

    /**
     * Wipes the whole "profile" file, affecting every HdPreference instance, not only this key.
     */
    fun clearPreference() {
        prefs.edit().clear().apply()
    }

    fun clearPreference(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun <A> jsonToString(obj: A): String {
        return gson.toJson(obj)
    }

    inline fun <reified T> parseJson(str: String): T {
        return gson.fromJson(str, object : TypeToken<T>() {}.type)
    }

    fun contains(key: String): Boolean {
        return prefs.contains(key)
    }

    fun getAll(): MutableMap<String, *> {
        return prefs.all
    }
}
