/*
 * The text of an editable field as a value: two holders match when their texts have the same
 * characters, whatever kind of CharSequence holds them.
 */
package app.messaging;

import kotlin.text.StringsKt;

public final class TextHolder3 {
    public final CharSequence text;

    public TextHolder3(CharSequence text) {
        this.text = text;
    }

    /** Whether other has the same characters as this holder's text. */
    public boolean contentEquals(CharSequence other) {
        return StringsKt.contentEquals(text, other);
    }
}
