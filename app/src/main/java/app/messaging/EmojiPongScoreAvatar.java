/*
 * Stateless avatar spec where every instance equals every other, all share one fixed hash code and
 * print as the class name, so the shared INSTANCE can stand in for any instance.
 */
package app.messaging;

public final class EmojiPongScoreAvatar implements AvatarSpec2 {
    public static final EmojiPongScoreAvatar INSTANCE = new EmojiPongScoreAvatar(0);

    public EmojiPongScoreAvatar() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmojiPongScoreAvatar);
    }

    @Override
    public final int hashCode() {
        return 1516180616;
    }

    @Override
    public final String toString() {
        return "EmojiPongScoreAvatar";
    }

    public EmojiPongScoreAvatar(int unused) {
    }
}
