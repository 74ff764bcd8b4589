/*
 * Tells whether code points make one emoji: a single user-perceived character that shows as an
 * emoji (EmojiRegistry2's test), where each skin-tone modifier follows a base that takes one.
 */
package app.messaging;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.icu.text.BreakIterator;

public abstract class EmojiSequence {
    public static boolean isValid(int[] codePoints, int length) {
        if (length <= 0 || length > codePoints.length) {
            return false;
        }
        String sequence = new String(codePoints, 0, length);
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(sequence);
        characters.first();
        if (characters.next() != sequence.length() || !EmojiRegistry2.isEmoji(sequence)) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (UCharacter.hasBinaryProperty(codePoints[i], UProperty.EMOJI_MODIFIER)
                    && (i == 0 || !UCharacter.hasBinaryProperty(codePoints[i - 1], UProperty.EMOJI_MODIFIER_BASE))) {
                return false;
            }
        }
        return true;
    }
}
