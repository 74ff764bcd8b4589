/*
 * Normalizes CharSequence text, detects blank text, and reports an integer count.
 */
package app.messaging;

public interface TextNormalizer {
    int getCount();

    boolean isBlankText(CharSequence charSequence);

    CharSequence normalizeText(CharSequence charSequence);
}
