package app.messaging;

/**
 * A profile's details: its avatar, its handle, its link text and its id. Some models give them
 * as getProductId / getProductLabel / getProductText and others as getAvatarNode / getHandle /
 * getLinkUrl (the same keys), so each name hands on to its pair.
 */
public interface ProfileDetailsFields extends GraphQlNodeMarker {
    default AvatarFields getProductId() {
        return getAvatarNode();
    }

    default AvatarFields getAvatarNode() {
        return getProductId();
    }

    default String getProductLabel() {
        return getHandle();
    }

    default String getHandle() {
        return getProductLabel();
    }

    default String getProductText() {
        return getLinkUrl();
    }

    default String getLinkUrl() {
        return getProductText();
    }

    String getId();
}
