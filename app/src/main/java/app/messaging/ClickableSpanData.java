/*
 * Immutable holder bundling a text string with the clickable span and the style applied to it.
 */
package app.messaging;

import android.text.style.ClickableSpan;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import androidx.compose.ui.text.SpanStyle;

/** Data class with text, clickable span, and style. */
public final class ClickableSpanData extends DataClassSuper {
    public final String text;
    public final ClickableSpan span;
    public final SpanStyle style;

    /**
     * The constructor takes span and style before text, unlike the field order.
     */
    public ClickableSpanData(ClickableSpan span, SpanStyle style, String text) {
        super(0);
        this.text = text;
        this.span = span;
        this.style = style;
    }
}
