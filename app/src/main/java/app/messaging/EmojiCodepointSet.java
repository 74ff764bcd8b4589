/*
 * Set of eighteen Integer code points, each above 0xFFFF, so in a String each takes a surrogate
 * pair and must be looked up with codePointAt, not a single char.
 */
package app.messaging;

import java.util.Set;

public abstract class EmojiCodepointSet {
    public static final Set emojiCodepoints = kotlin.collections.SetsKt.setOf(new Integer[]{
            129324,
            128405,
            127866,
            127867,
            129346,
            127863,
            129347,
            127864,
            127865,
            127870,
            128163,
            128298,
            128684,
            128137,
            128299,
            128138,
            128481,
            128169
    });
}
