/*
 * Reads two owner ids from JSON and a liked flag from a media source, turning missing or unusable
 * values into 0 or null.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

public final class ContentLikeState {

    public final long ownerId;
    public final long newOwnerId;
    public final Boolean isLiked;

    public ContentLikeState(MediaSource2 mediaSource, JsonNode json) {
        JsonNode ownerNode = json.get(StringTable8.getConstant(43));
        // asLong(0L) also returns 0 when the node exists but cannot be converted, so 0 covers both
        // a missing id and an unreadable one.
        this.ownerId = ownerNode != null ? ownerNode.asLong(0L) : 0L;

        JsonNode newOwnerNode = json.get("content_owner_id_new");
        this.newOwnerId = newOwnerNode != null ? newOwnerNode.asLong(0L) : 0L;

        ValueWrapper wrapper = mediaSource.getWrapper("content_is_liked");
        Object value = wrapper != null ? wrapper.get() : null;
        // Any non-Boolean value or a missing wrapper leaves isLiked null, so callers must handle
        // three states: true, false and null.
        this.isLiked = value instanceof Boolean ? (Boolean) value : null;
    }
}
