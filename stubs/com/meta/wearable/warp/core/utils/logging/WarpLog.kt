/*
 * Stand-in for the maker's wearable (WARP) logging library, which can't be had: each level writes
 * the message under its tag to the Android log, with the throwable's stack trace when one is given.
 */
package com.meta.wearable.warp.core.utils.logging

import android.util.Log

class WarpLog {
  companion object {
    @JvmStatic
    fun d(tag: String, msg: String?) {
      Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
      Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun w(tag: String, msg: String?, t: Throwable?) {
      Log.w(tag, msg.toString(), t)
    }

    @JvmStatic
    fun e(tag: String, msg: String?, t: Throwable?) {
      Log.e(tag, msg.toString(), t)
    }
  }
}
