package app.messaging

import android.content.Context
import android.hardware.display.DisplayManager

abstract class DisplayHdrUtil {
    companion object {
        /** Returns the desired max luminance of the default display, or 0 when it is not known. */
        @JvmStatic
        fun getHdrMaxLuminance(context: Context): Float {
            val displayManager = context.getSystemService("display") as DisplayManager
            // Display 0 is the default display. getDisplay returns null when it is absent, and
            // hdrCapabilities may be null.
            val hdrCapabilities = displayManager.getDisplay(0)?.hdrCapabilities
            if (hdrCapabilities != null) {
                val desiredMaxLuminance = hdrCapabilities.desiredMaxLuminance
                // Zero or negative luminance is treated as unknown.
                if (desiredMaxLuminance > 0.0f) {
                    return desiredMaxLuminance
                }
            }
            return 0.0f
        }
    }
}
