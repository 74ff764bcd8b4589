/*
 * Three BetterTextView references, each null until a caller assigns one.
 */
package app.messaging;

import com.facebook.widget.text.BetterTextView;

/** Three text views */
public final class ThreeTextViewHolder {
    public BetterTextView firstText;
    public BetterTextView secondText;
    public BetterTextView thirdText;
}
