/*
 * Small helpers of the screens that build components and parse the markup they show: the
 * design system's default spacing (a packed size, see SpacingFactory), a whitespace test of a
 * character in a string, and the moving of an iterator's next item into a list.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static long getDefaultSpacing() { return SpacingFactory.getDefaultSpacing(); }

    /** Whether the character at the index is whitespace (a separator between markup tokens). */
    public static boolean isCharacterAt(String text, int index) { return Character.isWhitespace(text.charAt(index)); }

    /** Adds the iterator's next item to the list, if it has one. */
    public static void addNextIfPresent(List list, Iterator iterator) {
        if (iterator.hasNext()) {
            list.add(iterator.next());
        }
    }
}
