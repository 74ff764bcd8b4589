/*
 * Adapts one two-argument callback to three uses chosen by t. It can forward a rendered collection
 * item and two indices to a configured callback, toggle an animated element against a scroll
 * threshold, or record a thread for a user session. item and holder are untyped and cast in each
 * branch, so every t value needs matching types. Each handled path returns Unit; only t 1 without
 * thresholds returns null.
 */
package app.messaging

import android.view.View
import com.facebook.auth.usersession.FbUserSession
import com.facebook.litho.LithoRenderTreeView
import com.facebook.litho.widget.collection.CollectionItem

/** Two-argument callback whose behaviour is selected by [t]. */
internal class DispatchFunction(item: Any, holder: Any, t: Int) : Function2<Any?, Any?, Any?> {
    val holder: Any = holder
    val item: Any = item
    val t: Int = t

    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.t) {
            0 -> {
                // Passes the rendered view, its collection item and both indices to the configured callback.
                val intValue = CollectionFactory.toInt(first)
                val intValue2 = CollectionFactory.toInt(second)
                val binding = this.item as ItemBinding
                val collectionItem = binding.content.item as CollectionItem<View>
                val component = this.holder as CollectionConfig
                val callback = component.callback
                // A missing callback makes this branch a no-op that still returns Unit.
                if (callback != null) {
                    val view = binding.content.view as LithoRenderTreeView
                    callback.invoke(view, collectionItem, intValue, intValue2)
                }
            }
            1 -> {
                // Hides or shows the animated element depending on whether the position has reached the threshold.
                val intValue3 = CollectionFactory.toInt(first)
                val intValue4 = CollectionFactory.toInt(second)
                val holder = this.holder as ScrollCoordinator
                val thresholds = holder.thresholds
                if (thresholds != null) {
                    val item = this.item as AnimatorController
                    // Example: first 10 and offset 2 give max 7. A second value below 7 hides the
                    // element while it is animating; 7 or more shows it when it is not. Negative
                    // results clamp to 0.
                    val max = Math.max(0, (intValue3 + -1) - thresholds.offset)
                    Bootstrap.ensureLoaded()
                    val animating = CollectionFactory.asBoolean(item.isAnimating)
                    if (animating && intValue4 < max) {
                        item.hide()
                    } else {
                        Bootstrap.ensureLoaded()
                        val animating2 = CollectionFactory.asBoolean(item.isAnimating)
                        // Re-reads the animation flag; show and onThreshold run only when not
                        // animating and the position has reached max.
                        if (!animating2 && intValue4 >= max) {
                            item.show()
                            thresholds.onThreshold.invoke()
                        }
                    }
                } else {
                    return null
                }
            }
            else -> {
                val safeStr = first as String?
                val longValue = CollectionFactory.asLong(second)
                val holder2 = this.holder as ThreadListTracker
                val item2 = this.item as FbUserSession
                // A null first argument fails the non-null assertion before anything is recorded.
                holder2.recordThread(item2, longValue, safeStr!!)
            }
        }
        return Unit
    }
}
