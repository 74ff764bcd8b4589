/*
 * The buttons of a nux card or sheet: a primary click listener with its text, and an optional
 * secondary one with its text (null when the card has a single button). Two optional switches
 * follow, false unless a caller sets them; the renderer of the card gives them their meaning.
 */
package app.messaging;

import android.view.View;

public final class NuxActions {
    public final View.OnClickListener clickListener;
    public final View.OnClickListener secondaryClickListener;
    public final CharSequence text;
    public final CharSequence secondaryText;
    public final boolean option;
    public final boolean secondOption;

    public NuxActions(View.OnClickListener clickListener, View.OnClickListener secondaryClickListener,
            CharSequence text, CharSequence secondaryText) {
        this(clickListener, secondaryClickListener, text, secondaryText, false, false);
    }

    public NuxActions(View.OnClickListener clickListener, View.OnClickListener secondaryClickListener,
            CharSequence text, CharSequence secondaryText, boolean option) {
        this(clickListener, secondaryClickListener, text, secondaryText, option, false);
    }

    public NuxActions(View.OnClickListener clickListener, View.OnClickListener secondaryClickListener,
            CharSequence text, CharSequence secondaryText, boolean option, boolean secondOption) {
        this.clickListener = clickListener;
        this.secondaryClickListener = secondaryClickListener;
        this.text = text;
        this.secondaryText = secondaryText;
        this.option = option;
        this.secondOption = secondOption;
    }
}
