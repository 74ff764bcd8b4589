/*
 * Mutable pairing of display text, which starts as an empty string, with an optional click
 * listener.
 */
package app.messaging;

import android.view.View;

public final class ClickableText {
    public String text = "";

    public View.OnClickListener clickListener;
}
