/*
 * Classifies composer text as 0 when null or empty, and 2 when long text is allowed, the trimmed
 * length is at least 2 and the registry match with 1 fails; every other case is 1.
 */
package app.messaging;

public abstract class TextInputStatus {

    public static final int getStatus(EmojiRegistry2 emojiRegistry, CharSequence text, boolean allowLongText) {
        Preconditions2.checkParameterNotNull(emojiRegistry);
        if (text != null && text.length() != 0) {
            if (allowLongText && StringUtils.trim(text).length() >= 2 && !emojiRegistry.matches(text, 1)) {
                return 2;
            }
            return 1;
        }
        return 0;
    }
}
