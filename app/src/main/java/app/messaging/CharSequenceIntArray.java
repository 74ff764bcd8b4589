/*
 * Pairs a character sequence with an int array named offsets, held as public fields with no
 * methods.
 */
package app.messaging;

public final class CharSequenceIntArray {
    public int[] offsets;
    public CharSequence text;
}
