package app.messaging;

/**
 * The dimensions of an avatar (in dp): five float values, then five int values, in the order
 * the constructor takes them. avatarSize is the whole square the avatar takes, size the picture
 * in it and innerSize the picture inside a ring; badgeOffsetWithBorder is the badge's offset when
 * a ring is drawn, badgeOffset without one; secondarySize is each picture of a two-person tile.
 */
public final class AvatarSpec {
    public final float badgeOffset;
    public final float badgeOffsetWithBorder;
    public final float cornerRadius;
    public final float size;
    public final float borderWidth;
    public final int badgeInset;
    public final int avatarSize;
    public final int badgeSize;
    public final int secondarySize;
    public final int innerSize;

    public AvatarSpec(float badgeOffset, float badgeOffsetWithBorder, float cornerRadius, float size, float borderWidth,
            int badgeInset, int avatarSize, int badgeSize, int secondarySize, int innerSize) {
        this.badgeOffset = badgeOffset;
        this.badgeOffsetWithBorder = badgeOffsetWithBorder;
        this.cornerRadius = cornerRadius;
        this.size = size;
        this.borderWidth = borderWidth;
        this.badgeInset = badgeInset;
        this.avatarSize = avatarSize;
        this.badgeSize = badgeSize;
        this.secondarySize = secondarySize;
        this.innerSize = innerSize;
    }
}
