/*
 * The sticker set node that a StickerSetHolderLike holds: its primary (VoidLike) and secondary
 * (AvatarStickersLike) children, and whether it is active.
 */
package app.messaging;

public interface StickerSetLike extends GraphQlNodeMarker {
    default VoidLike getPrimary() {
        return null;
    }

    default AvatarStickersLike getSecondary() {
        return null;
    }

    default boolean isActive() {
        return false;
    }

    default VoidLike getHeader() {
        return null;
    }

    default AvatarStickersLike getFeed() {
        return null;
    }

    default boolean isEnabled() {
        return false;
    }
}
