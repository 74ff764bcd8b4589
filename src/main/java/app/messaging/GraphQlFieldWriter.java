/*
 * Declares a writer that sets typed fields on a GraphQL-style model, keyed by a name and an
 * optional key. Static helpers fill the writer of an attachment builder. Each helper converts its
 * argument to the type that field expects and then calls setObjectNamed or setEnumFieldNamed,
 * using the field name as both name and key. Dimensions are narrowed from long to Integer,
 * timestamps and lengths stay Long, and MIME and attachment type strings are converted to enums
 * first.
 */
package app.messaging;

public interface GraphQlFieldWriter {
    ElementNode getBuilder();
    void mergeInto(GraphQlFieldWriter other);
    void setNamed(GraphQlFieldWriter value, String name);
    void setNamedPair(GraphQlFieldWriter value, String name, String key);
    void setListField(String name, Iterable values);
    void setIterableField(Iterable values, String name, String key);
    void setEnumField(Enum value, String name);
    void setEnumFieldNamed(Enum value, String name, String key);
    void setObjectField(String name, Object value);
    void setObjectNamed(Object value, String name, String key);
    void clearField(String name);

    // The same writes under the names that the updater (GraphQLTreeUpdater) and the callers give
    // them; an implementer may write them itself.
    default ElementNode build() {
        return getBuilder();
    }
    default ElementNode buildTree() {
        return getBuilder();
    }
    default void mergeFrom(GraphQlFieldWriter other) {
        mergeInto(other);
    }
    default void setTree(GraphQlFieldWriter value, String name) {
        setNamed(value, name);
    }
    default void setTreeWithNames(GraphQlFieldWriter value, String name, String key) {
        setNamedPair(value, name, key);
    }
    default void setTree(GraphQlFieldWriter value, String name, String key) {
        setNamedPair(value, name, key);
    }
    default void setTreeList(String name, Iterable values) {
        setListField(name, values);
    }
    default void setTreeListWithNames(Iterable values, String name, String key) {
        setIterableField(values, name, key);
    }
    default void setEnum(Enum value, String name) {
        setEnumField(value, name);
    }
    default void setEnumWithNames(Enum value, String name, String key) {
        setEnumFieldNamed(value, name, key);
    }
    default void setEnum(Enum value, String name, String key) {
        setEnumFieldNamed(value, name, key);
    }
    default void setValue(String name, Object value) {
        setObjectField(name, value);
    }
    default void put(String name, Object value) {
        setObjectField(name, value);
    }
    default void setValueWithNames(Object value, String name, String key) {
        setObjectNamed(value, name, key);
    }
    default void setValue(Object value, String name, String key) {
        setObjectNamed(value, name, key);
    }
    default void setScalar(Object value, String name, String key) {
        setObjectNamed(value, name, key);
    }
    default void setField(Object value, String name, String key) {
        setObjectNamed(value, name, key);
    }
    default void writeField(Object value, String name, String key) {
        setObjectNamed(value, name, key);
    }
    default void putField(Object value, String name, String key) {
        setObjectNamed(value, name, key);
    }
    default void setBooleanField(String name, Boolean value) {
        setObjectField(name, value);
    }
    default void setTreeField(GraphQlFieldWriter value, String name, String key) {
        setNamedPair(value, name, key);
    }
    /** The strong id of a new tree: the writer's eleventh write, which it names clearField. */
    default void setStrongId(String strongId) {
        clearField(strongId);
    }
    default void setNodeId(String strongId) {
        clearField(strongId);
    }
    default void setId(String strongId) {
        clearField(strongId);
    }
    default void writeId(String strongId) {
        clearField(strongId);
    }

    /**
     * Always returns TRUE, whatever mergeInto does, so the result carries no outcome of the merge.
     */
    static Boolean mergeFrom(GraphQlFieldWriter writer, GraphQlFieldWriter other) {
        writer.mergeInto(other);
        return Boolean.TRUE;
    }
    static Boolean mergeAndConfirm(GraphQlFieldWriter writer, GraphQlFieldWriter other) {
        return mergeFrom(writer, other);
    }
    static Boolean mergeFields(GraphQlFieldWriter writer, GraphQlFieldWriter other) {
        return mergeFrom(writer, other);
    }
    static void setWidth(PollVoteBuilder protoBuilder, long width) {
        // The cast to int keeps only the low 32 bits. For example, a width of 4294967297L is
        // written as 1.
        Integer w = (int) width;
        protoBuilder.writer.setObjectNamed(w, "width", "width");
    }
    static void setHeight(PollVoteBuilder protoBuilder, long height) {
        // Narrows to int the same way as setWidth, so heights beyond the int range wrap.
        Integer h = (int) height;
        protoBuilder.writer.setObjectNamed(h, "height", "height");
    }
    static void setPreviewWidth(PollVoteBuilder protoBuilder, long width) {
        // Preview dimensions follow the same narrowing as width and height, under their own field
        // names.
        Integer w = (int) width;
        protoBuilder.writer.setObjectNamed(w, "preview_width", "preview_width");
    }
    static void setPreviewHeight(PollVoteBuilder protoBuilder, long height) {
        Integer h = (int) height;
        protoBuilder.writer.setObjectNamed(h, "preview_height", "preview_height");
    }
    static void setPreviewKeyTimestamp(PollVoteBuilder protoBuilder, long ts) {
        // Timestamps stay as a full Long, unlike the dimension setters, so no narrowing happens
        // here.
        Long t = Long.valueOf(ts);
        protoBuilder.writer.setObjectNamed(t, "client__e2ee_preview_media_key_timestamp", "client__e2ee_preview_media_key_timestamp");
    }
    static void setFileLength(PollVoteBuilder protoBuilder, long length) {
        // The file length also stays a Long, so lengths beyond the int range are written
        // unchanged.
        Long l = Long.valueOf(length);
        protoBuilder.writer.setObjectNamed(l, "client__file_length", "client__file_length");
    }
    static void setMediaKeyTimestamp(PollVoteBuilder protoBuilder, long ts) {
        Long t = Long.valueOf(ts);
        protoBuilder.writer.setObjectNamed(t, "client__e2ee_media_key_timestamp", "client__e2ee_media_key_timestamp");
    }
    static void setPreviewUrlExpiry(PollVoteBuilder protoBuilder, Object expiry) {
        // Object-typed setters pass the value through unchanged, so the caller decides its runtime
        // type.
        protoBuilder.writer.setObjectNamed(expiry, "preview_cdn_url_expiration_timestamp_seconds", "preview_cdn_url_expiration_timestamp_seconds");
    }
    static void setTextBody(PollVoteBuilder protoBuilder, Object text) {
        protoBuilder.writer.setObjectNamed(text, "text_body", "text_body");
    }
    static void setMessageText(PollVoteBuilder protoBuilder, Object text) {
        setTextBody(protoBuilder, text);
    }
    static void bind(PollVoteBuilder protoBuilder, Object text) {
        setTextBody(protoBuilder, text);
    }
    static void setAttachmentFbid(PollVoteBuilder protoBuilder, Object fbid) {
        protoBuilder.writer.setObjectNamed(fbid, "attachment_fbid", "attachment_fbid");
    }
    static void setPreviewCdnUrl(PollVoteBuilder protoBuilder, Object cdnUrl) {
        protoBuilder.writer.setObjectNamed(cdnUrl, "preview_cdn_url", "preview_cdn_url");
    }
    static void setAttachmentCdnUrl(PollVoteBuilder protoBuilder, Object cdnUrl) {
        protoBuilder.writer.setObjectNamed(cdnUrl, "attachment_cdn_url", "attachment_cdn_url");
    }
    static void setMediaKey(PollVoteBuilder protoBuilder, Object key) {
        protoBuilder.writer.setObjectNamed(key, "client__e2ee_media_key", "client__e2ee_media_key");
    }
    static void setDirectPath(PollVoteBuilder protoBuilder, Object path) {
        protoBuilder.writer.setObjectNamed(path, "client__e2ee_direct_path", "client__e2ee_direct_path");
    }
    static void setFileSha256(PollVoteBuilder protoBuilder, Object sha256) {
        protoBuilder.writer.setObjectNamed(sha256, "client__e2ee_file_sha256", "client__e2ee_file_sha256");
    }
    static void setPreviewFallbackUrl(PollVoteBuilder protoBuilder, Object url) {
        protoBuilder.writer.setObjectNamed(url, "preview_cdn_fallback_url", "preview_cdn_fallback_url");
    }
    static void setAttachmentFallbackUrl(PollVoteBuilder protoBuilder, Object url) {
        protoBuilder.writer.setObjectNamed(url, "attachment_cdn_fallback_url", "attachment_cdn_fallback_url");
    }
    static void setFileEncSha256(PollVoteBuilder protoBuilder, Object sha256) {
        protoBuilder.writer.setObjectNamed(sha256, "client__e2ee_file_enc_sha256", "client__e2ee_file_enc_sha256");
    }
    static void setAttachmentUrlExpiry(PollVoteBuilder protoBuilder, Object expiry) {
        protoBuilder.writer.setObjectNamed(expiry, "attachment_cdn_url_expiration_timestamp_seconds", "attachment_cdn_url_expiration_timestamp_seconds");
    }
    static void setPreviewMimeType(PollVoteBuilder protoBuilder, String mime) {
        // Converts the raw MIME string with MimeTypeMapper before writing, so the field receives
        // an enum value rather than text.
        MimeTypeMapper mappedMime = MimeTypeMapper.fromString(mime);
        protoBuilder.writer.setEnumFieldNamed(mappedMime, "preview_cdn_url_mime_type", "preview_cdn_url_mime_type");
    }
    static void setAttachmentType(PollVoteBuilder protoBuilder, String type) {
        // Converts the type string through AttachmentTypeMapper2 in the same way before the enum
        // write.
        AttachmentTypeMapper2 mappedType = AttachmentTypeMapper2.fromString(type);
        protoBuilder.writer.setEnumFieldNamed(mappedType, "attachment_type", "attachment_type");
    }
    static void setAttachmentMimeType(PollVoteBuilder protoBuilder, String mime) {
        MimeTypeMapper mappedMime = MimeTypeMapper.fromString(mime);
        protoBuilder.writer.setEnumFieldNamed(mappedMime, "attachment_cdn_url_mime_type", "attachment_cdn_url_mime_type");
    }
    static void setHd(PollVoteBuilder protoBuilder, boolean isHd) {
        // Autoboxes the flag because setObjectNamed takes an Object.
        Boolean hd = isHd;
        protoBuilder.writer.setObjectNamed(hd, "is_hd", "is_hd");
    }
    // The same helpers under the names of the fields they write.
    static void setAttachmentCdnFallbackUrl(PollVoteBuilder protoBuilder, Object value) {
        setAttachmentFallbackUrl(protoBuilder, value);
    }
    static void setAttachmentCdnUrlExpirationTimestampSeconds(PollVoteBuilder protoBuilder, Object value) {
        setAttachmentUrlExpiry(protoBuilder, value);
    }
    static void setAttachmentCdnUrlMimeType(PollVoteBuilder protoBuilder, String value) {
        setAttachmentMimeType(protoBuilder, value);
    }
    static void setPreviewCdnFallbackUrl(PollVoteBuilder protoBuilder, Object value) {
        setPreviewFallbackUrl(protoBuilder, value);
    }
    static void setPreviewCdnUrlExpirationTimestampSeconds(PollVoteBuilder protoBuilder, Object value) {
        setPreviewUrlExpiry(protoBuilder, value);
    }
    static void setPreviewCdnUrlMimeType(PollVoteBuilder protoBuilder, String value) {
        setPreviewMimeType(protoBuilder, value);
    }
    static void setClientE2EeDirectPath(PollVoteBuilder protoBuilder, Object value) {
        setDirectPath(protoBuilder, value);
    }
    static void setClientE2EeMediaKey(PollVoteBuilder protoBuilder, Object value) {
        setMediaKey(protoBuilder, value);
    }
    static void setClientE2EeMediaKeyTimestamp(PollVoteBuilder protoBuilder, long value) {
        setMediaKeyTimestamp(protoBuilder, value);
    }
    static void setClientE2EeFileSha256(PollVoteBuilder protoBuilder, Object value) {
        setFileSha256(protoBuilder, value);
    }
    static void setClientE2EeFileEncSha256(PollVoteBuilder protoBuilder, Object value) {
        setFileEncSha256(protoBuilder, value);
    }
    static void setIsHd(PollVoteBuilder protoBuilder, boolean value) {
        setHd(protoBuilder, value);
    }
    static void setClientFileLength(PollVoteBuilder protoBuilder, long value) {
        setFileLength(protoBuilder, value);
    }
    static void setClientE2EePreviewMediaKeyTimestamp(PollVoteBuilder protoBuilder, long value) {
        setPreviewKeyTimestamp(protoBuilder, value);
    }
    static void applyContentField(GraphQlFieldWriter writer, MentionsBuilder builder, AttachmentProto protoBuilder, Object fieldValue, String fieldName) {
        // The field is always written first. The steps after it run only when the proto has a
        // media node.
        writer.setObjectNamed(fieldValue, fieldName, fieldName);
        MediaNode26 node = protoBuilder.getMediaNode();
        // With no media node, the mentions builder is left untouched.
        if (node != null) {
            ReplyPayload replyPayload = node.getReplyPayload();
            // Each call builds a new "MessageContent" tree updater and holder around the node's
            // reply payload, then sets it as the builder's content.
            GraphQLTreeUpdater treeUpdater = new GraphQLTreeUpdater("MessageContent");
            MessageContentHolder holder = new MessageContentHolder(treeUpdater);
            holder.setIsMessageContent(replyPayload);
            builder.setContent(holder);
        }
    }
}
