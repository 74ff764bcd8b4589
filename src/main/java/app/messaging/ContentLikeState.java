package app.messaging;

public final class ContentLikeState {

    public final long ownerId;
    public final long newOwnerId;
    public final Boolean isLiked;

    public ContentLikeState(MediaSource2 mediaSource, JsonNode2 json) {
        JsonNode2 ownerNode = json.getObject(StringTable8.getConstant(43));
        // A missing owner node gives 0, and getLong also falls back to 0.
        this.ownerId = ownerNode != null ? ownerNode.getLong(0L) : 0L;

        JsonNode2 newOwnerNode = json.getObject("content_owner_id_new");
        this.newOwnerId = newOwnerNode != null ? newOwnerNode.getLong(0L) : 0L;

        ValueWrapper wrapper = mediaSource.getWrapper("content_is_liked");
        Object value = wrapper != null ? wrapper.get() : null;
        // Any non-Boolean value, or no wrapper at all, leaves isLiked null rather than false.
        this.isLiked = value instanceof Boolean ? (Boolean) value : null;
    }
}
