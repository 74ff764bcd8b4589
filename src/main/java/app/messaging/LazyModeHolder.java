/*
 * Loading this class runs EmojiGameType.values() and LazyMode.get(4); initHolder is always null.
 */
package app.messaging;

public abstract class LazyModeHolder {
    public static final LazyModeHolder initHolder = null;

    static {
        EmojiGameType.values();
        LazyMode.get(4);
    }
}
