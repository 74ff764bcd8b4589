/*
 * A click listener that stretches the clicked SearchView to MATCH_PARENT width inside a click
 * trace span.
 */
package app.messaging

import android.view.View
import android.view.ViewGroup

/** Utility [View.OnClickListener] that expands the given [androidx.appcompat.widget.SearchView] to its full width. */
object SearchViewFullWidthListener : View.OnClickListener {
    /**
     * The clicked view must be a SearchView, or the cast throws. The layout params are reassigned
     * after the width change so that the view lays out again.
     */
    override fun onClick(v: View) {
        val traceToken = TraceLogger2.beginClick(341971763)
        (v as androidx.appcompat.widget.SearchView).let {
            val params = it.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = params
        }
        TraceLogger2.endClick(-15971355, traceToken)
    }
}
