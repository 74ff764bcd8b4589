/*
 * Turns a reaction code into emoji text, returning null unless the flag passes
 * TraceUtils.isTrueEquals and the code is non-null.
 */
package app.messaging;

public abstract class ReactionEmojiResolver {
    public static final String getReactionEmoji(Boolean bool, Integer num) {
        String str = null;
        if (TraceUtils.isTrueEquals(bool) && num != null) {
            int intValue = num.intValue();
            // Code 16 returns a fixed literal; every other code goes through
            // StoryValidator.fromReactionCode.
            if (intValue == 16) {
                str = "\ud83e\udd17";
            } else {
                str = StoryValidator.fromReactionCode(intValue);
            }
        }
        return str;
    }
}
