/*
 * The app's emoji registry (service 83368): tells emoji apart from other text.
 */
package app.messaging;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.icu.text.BreakIterator;

public class EmojiRegistry2 {

    /**
     * Whether text is made of emoji alone (whitespace aside), at least one and at most maxEmoji of
     * them; each emoji is one user-perceived character, so a ZWJ sequence, a flag or a skin-toned
     * emoji counts once.
     */
    public boolean matches(CharSequence text, int maxEmoji) {
        String s = text.toString();
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(s);
        int count = 0;
        for (int start = characters.first(), end = characters.next(); end != BreakIterator.DONE;
                start = end, end = characters.next()) {
            String cluster = s.substring(start, end);
            if (cluster.trim().isEmpty()) {
                continue;
            }
            if (!isEmoji(cluster) || ++count > maxEmoji) {
                return false;
            }
        }
        return count > 0;
    }

    /** One user-perceived character that shows as an emoji. */
    static boolean isEmoji(String cluster) {
        int first = cluster.codePointAt(0);
        if (UCharacter.hasBinaryProperty(first, UProperty.EMOJI_PRESENTATION)
                || UCharacter.hasBinaryProperty(first, UProperty.REGIONAL_INDICATOR)) {
            return true;
        }
        // A text-style emoji (a digit, a heart, ...) shows as an emoji with the emoji variation
        // selector, as a keycap or with a skin tone.
        if (!UCharacter.hasBinaryProperty(first, UProperty.EMOJI)) {
            return false;
        }
        if (cluster.indexOf('\uFE0F') >= 0 || cluster.indexOf('\u20E3') >= 0) {
            return true;
        }
        return cluster.codePoints().anyMatch(c -> UCharacter.hasBinaryProperty(c, UProperty.EMOJI_MODIFIER));
    }
}
