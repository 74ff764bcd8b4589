/*
 * Checks whether a range [i, i2) of str holds a list marker followed by whitespace. It first skips
 * positions for which HatchChatUtils.isCharacterAt holds. At the first remaining position it
 * accepts either the prefix str2 or one of the four code points in bulletCodePoints, and the
 * character right after the marker must be whitespace, also inside the range.
 */
package app.messaging;

import java.util.Set;

public abstract class BulletPrefixChecker {
    public static final Set<Integer> bulletCodePoints = SetFactory2.setOf(new Integer[]{8226, 9702, 8227, 8259});

    public static final boolean matchesPrefixOrBulletAt(int i, int i2, String str, String str2) {
        Preconditions2.checkArg(str2, 1);
        int i3 = i;
        while (i3 < i2 && HatchChatUtils.isCharacterAt(str, i3)) {
            i3++;
        }
        // When every position in the range was skipped, there is no marker to test and the result
        // is false.
        if (i3 >= i2) {
            return false;
        }
        int i4 = 0;
        // An empty str2 never matches, so only the bullet set applies; when str2 does match, it is
        // tried before the bullets.
        if (str2.length() > 0 && str.startsWith(str2, i3)) {
            i4 = str2.length();
        } else if (!BooleanUtils2.containsInt(bulletCodePoints, str.codePointAt(i3))) {
            return false;
        } else {
            // charCount handles bullets outside the Basic Multilingual Plane, although all four
            // listed code points take one char.
            i4 = Character.charCount(str.codePointAt(i3));
        }
        int i5 = i3 + i4;
        // For example, with the marker at i3 = 0 and i2 = 3, "• a" matches because index 1 is a
        // space, while "•a" fails, and so does a marker in the range's last position.
        if (i5 >= i2 || !Character.isWhitespace(str.codePointAt(i5))) {
            return false;
        }
        return true;
    }
}
