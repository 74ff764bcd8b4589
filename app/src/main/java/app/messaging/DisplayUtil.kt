/*
 * Returns the full screen height in pixels: up to API 29 it reads the display's real size, and on
 * newer releases it reads the height of the current window metrics bounds.
 */
package app.messaging

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

object DisplayUtil {
  @JvmStatic
  fun getScreenHeight(context: Context): Int {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    if (Build.VERSION.SDK_INT <= 29) {
      val size = Point()
      @Suppress("DEPRECATION")
      wm.defaultDisplay.getRealSize(size)
      return size.y
    }

    val currentWindowMetrics = wm.currentWindowMetrics
    return currentWindowMetrics.bounds.height()
  }
}
