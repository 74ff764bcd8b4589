/*
 * Computes a padding dimension: the base value, or, when the host context leads to an Activity
 * whose root view has insets of type 2, paddingPx plus that inset in the tagged long form.
 * notifyCount separately passes both values to a listener.
 */
package app.messaging

import android.app.Activity
import android.view.ContextThemeWrapper

class ThemeAwareLongProvider(
    private val implicitAnalyticsLogHelper: Any,
    private val paddingPx: Int,
    private val basePaddingPx: Long,
) : () -> Any {
    override fun invoke(): Any {
        var resolvedPadding = basePaddingPx
        val context = (implicitAnalyticsLogHelper as ComponentContext4).host.androidContext
        val activity = if (context is Activity) {
            context
        } else if (context is ContextThemeWrapper) {
            val baseContext = ViewUtils2.getBaseContext2(context)
            if (baseContext is Activity) baseContext else null
        } else {
            null
        }
        if (activity != null) {
            val windowInsets = InsetsHelper.getRootInsets(ViewHelpers4.rootViewOf(activity))
            val insets = if (windowInsets != null) windowInsets.impl.getInsets(2) else null
            if (insets != null) {
                // Encodes the padding in the tagged long format passed to Dimension2
                resolvedPadding = (paddingPx + insets.inset).toLong() or 0x7ff9000000000000L
            }
        }
        return Dimension2.of(resolvedPadding)
    }

    fun notifyCount() {
        val accessibilityWrapper = (implicitAnalyticsLogHelper as QueuedDeltaSink).listener
        val l = basePaddingPx
        accessibilityWrapper.updateCount(l, paddingPx)
    }
}
