/*
 * Decides whether a text position is a word boundary. A character counts as a word character when
 * CharFilter does not ignore it and it is a letter, digit or underscore, or any alphabetic
 * character while a config flag is on. addWordBoundary applies the same test, records accepted
 * positions in a set, and for a position at a word character also requires the previous position
 * to be in the set already.
 */
package app.messaging;

import java.util.Set;

public final class WordBoundaryChecker {
    public static final WordBoundaryChecker INSTANCE = new WordBoundaryChecker(0);

    public WordBoundaryChecker() {
    }

    public static final boolean isWordCharacter(char s) {
        if (CharFilter.isIgnored(s)) {
            return false;
        }
        return Character.isLetterOrDigit(s) || s == '_' || (CoroutineErrors.getBoolean(MobileConfigProvider.getConfig(), 36313480340052718L) && Character.isAlphabetic(s));
    }

    /**
     * Both ends of the text are boundaries, and any other position must lie inside the text or
     * charAt throws. In "ab cd", position 3 ('c' after a space) is a boundary and position 1 ('b'
     * after 'a') is not. Before a non-word character, the answer depends only on whether a
     * separator sits just before it.
     */
    public final boolean isWordBoundary(CharSequence text, int cursorPosition) {
        if (cursorPosition == 0) {
            return true;
        }
        if (cursorPosition == text.length()) {
            return true;
        }
        char cCharAt = text.charAt(cursorPosition);
        int i = cursorPosition - 1;
        if (!isWordCharacter(cCharAt)) {
            return !StringUtils.isSeparatorAt(text, i);
        }
        return !isWordCharacter(text.charAt(i));
    }

    public final boolean addWordBoundary(CharSequence text, Set set, int i) {
        boolean z = true;
        if (i == 0) {
            set.add(i);
            return true;
        }
        if (i == text.length()) {
            set.add(i);
            return true;
        }
        char cCharAt = text.charAt(i);
        int i2 = i - 1;
        if (!isWordCharacter(cCharAt)) {
            z = !StringUtils.isSeparatorAt(text, i2);
            if (!z) {
                return false;
            }
        } else if (!BooleanUtils2.containsInt(set, i2) || isWordCharacter(text.charAt(i2))) {
            return false;
        }
        // The int is boxed to an Integer when added to the set.
        set.add(i);
        return z;
    }

    public WordBoundaryChecker(int i) {
    }
}
