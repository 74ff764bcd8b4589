/*
 * Contract that reports whether the text matches at the given offset, as a boolean. The text
 * components take one as their text direction (whether the text from the offset reads right to
 * left); DEFAULT is the first strong character's.
 */
package app.messaging;

public interface ClickableSpanProvider {
    ClickableSpanProvider DEFAULT = Typography.DEFAULT;

    boolean matchesAt(CharSequence s, int offset);
}
