/*
 * Handles taps on clickable spans in a TextView. It maps the touch point to a text offset, selects
 * the span's text on ACTION_DOWN, and on the follow-up action opens URL spans through the intent
 * router or calls onClick on any other span. Touches that hit no span, and actions other than the
 * two handled ones, fall through to LinkMovementMethod.
 */
package app.messaging

import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class SpanClickMovementMethod : LinkMovementMethod() {
    @JvmField val intentLauncherProvider = MessagingUtils.getFeature3()
    @JvmField val linkClickTracker = ServiceLocator6.get(149139) as NoOpHolderZ

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val handled = AnimationFinisher.handleTouch(widget, buffer, event)
        // the helper's result also selects the second action handled below
        val handledAction = if (handled) 1 else 0
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN || action == handledAction) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Converts view coordinates to layout coordinates. For example, x 50 with left padding
            // 10 and scrollX 0 gives 40.
            x = x - widget.totalPaddingLeft + widget.scrollX
            y = y - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            val spans = buffer.getSpans(offset, offset, ClickableSpan::class.java)
            if (spans.isEmpty()) {
                Selection.removeSelection(buffer)
            } else {
                if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]))
                } else {
                    val span = spans[0]
                    // URL spans are opened through the intent router instead of their own onClick.
                    // A span with a null URL does nothing.
                    if (span is URLSpan) {
                        val url = span.url
                        if (url != null) {
                            val context = widget.context
                            val intent = ThreadViewHelper.newViewIntent().setData(Uri.parse(url))
                            val router = (ServiceLocator7.get(intentLauncherProvider) as IntentDispatcher).router
                            router.dispatch(context, intent)
                        }
                    } else {
                        span.onClick(widget)
                    }
                }
                // Returns the helper's result rather than true, even after a span was selected or
                // clicked.
                return handled
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
