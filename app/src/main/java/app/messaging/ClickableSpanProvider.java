/*
 * Contract that reports whether the text matches at the given offset, as a boolean.
 */
package app.messaging;

public interface ClickableSpanProvider {
    boolean matchesAt(CharSequence s, int offset);
}
