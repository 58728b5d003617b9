/*
 * Holds one shared string key constant, whose value equals its name.
 */
package com.solnero.commom.base

object KeyConstant {
    const val KEY_FRAGMENT_NAME = "KEY_FRAGMENT_NAME"
}
