/*
 * Matches and measures text runs, skips leading spaces, and compares a run's stored hash with a
 * freshly computed one.
 */
package app.messaging;

import java.util.List;

public abstract interface TextMeasurer {

    public abstract boolean matchesValue(TextRun textLayoutParams, TextKey value);
    public abstract List measureText(TextRun state, TextRunStyle tag, TextLayoutParams style);

    // Skips at most three spaces starting at the given index
    public static int skipLeadingSpaces(CharSequence sequence, int index) {
        Preconditions2.checkNotNull(sequence);
        // The do-while runs its body three times (count 0, 1, 2); for "  x" from index 0 it
        // returns 2, an index at or past the end comes back unchanged, and a negative index throws
        // from charAt.
        int count = 0;
        do {
            if (index < sequence.length() && sequence.charAt(index) == ' ') {
                index++;
            }
        } while (++count < 3);
        return index;
    }

    /**
     * True when the run's stored hash equals TextHasher.hashValue of its key with the given
     * arguments.
     */
    public static boolean compareFlags(TextRun stringArg, TextKey arguments) {
        return stringArg.hash == TextHasher.hashValue(stringArg.key, arguments);
    }
}
