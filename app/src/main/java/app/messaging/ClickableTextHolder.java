/*
 * Immutable description of clickable text: the text itself, a style and a click listener.
 */
package app.messaging;

import android.view.View;

public final class ClickableTextHolder {
    public final CharSequence text;
    public final ClickableStyle style;
    public final View.OnClickListener listener;

    public ClickableTextHolder(View.OnClickListener onClickListener, ClickableStyle style, CharSequence charSequence) {
        // Only the text is required; a null style or listener is stored as is.
        ArgChecks.checkNotNull(charSequence);
        this.text = charSequence;
        this.style = style;
        this.listener = onClickListener;
    }
}
