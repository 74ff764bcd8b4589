/*
 * A clickable span over link text, as the link span factories return it and text measuring looks
 * it up among a text's spans.
 */
package app.messaging;

import android.text.style.ClickableSpan;

public abstract class LinkSpan extends ClickableSpan {
}
