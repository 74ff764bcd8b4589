package com.facebook.wearable.common.comms.hera.shared.logging

import android.util.Log

/** A logger that writes to the Android log under its tag, which subclasses set. */
open class BaseLog {
    var tag: String = ""

    fun d(msg: String) {
        Log.d(tag, msg)
    }

    fun e(msg: String) {
        Log.e(tag, msg)
    }

    fun w(msg: String) {
        Log.w(tag, msg)
    }
}
