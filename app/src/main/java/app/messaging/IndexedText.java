/*
 * Pairs an int index with a character sequence, the index defaulting to zero.
 */
package app.messaging;

public final class IndexedText {
    public int index;
    public CharSequence text;
}
