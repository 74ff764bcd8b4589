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
    ContentBuilder getBuilder();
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

    /**
     * Always returns TRUE, whatever mergeInto does, so the result carries no outcome of the merge.
     */
    static Boolean mergeFrom(GraphQlFieldWriter writer, GraphQlFieldWriter other) {
        writer.mergeInto(other);
        return Boolean.TRUE;
    }
    static void setWidth(AttachmentBuilder2 protoBuilder, long width) {
        // The cast to int keeps only the low 32 bits. For example, a width of 4294967297L is
        // written as 1.
        Integer w = (int) width;
        protoBuilder.writer.setObjectNamed(w, "width", "width");
    }
    static void setHeight(AttachmentBuilder2 protoBuilder, long height) {
        // Narrows to int the same way as setWidth, so heights beyond the int range wrap.
        Integer h = (int) height;
        protoBuilder.writer.setObjectNamed(h, "height", "height");
    }
    static void setPreviewWidth(AttachmentBuilder2 protoBuilder, long width) {
        // Preview dimensions follow the same narrowing as width and height, under their own field
        // names.
        Integer w = (int) width;
        protoBuilder.writer.setObjectNamed(w, "preview_width", "preview_width");
    }
    static void setPreviewHeight(AttachmentBuilder2 protoBuilder, long height) {
        Integer h = (int) height;
        protoBuilder.writer.setObjectNamed(h, "preview_height", "preview_height");
    }
    static void setPreviewKeyTimestamp(AttachmentBuilder2 protoBuilder, long ts) {
        // Timestamps stay as a full Long, unlike the dimension setters, so no narrowing happens
        // here.
        Long t = Long.valueOf(ts);
        protoBuilder.writer.setObjectNamed(t, "client__e2ee_preview_media_key_timestamp", "client__e2ee_preview_media_key_timestamp");
    }
    static void setFileLength(AttachmentBuilder2 protoBuilder, long length) {
        // The file length also stays a Long, so lengths beyond the int range are written
        // unchanged.
        Long l = Long.valueOf(length);
        protoBuilder.writer.setObjectNamed(l, "client__file_length", "client__file_length");
    }
    static void setMediaKeyTimestamp(AttachmentBuilder2 protoBuilder, long ts) {
        Long t = Long.valueOf(ts);
        protoBuilder.writer.setObjectNamed(t, "client__e2ee_media_key_timestamp", "client__e2ee_media_key_timestamp");
    }
    static void setPreviewUrlExpiry(AttachmentBuilder2 protoBuilder, Object expiry) {
        // Object-typed setters pass the value through unchanged, so the caller decides its runtime
        // type.
        protoBuilder.writer.setObjectNamed(expiry, "preview_cdn_url_expiration_timestamp_seconds", "preview_cdn_url_expiration_timestamp_seconds");
    }
    static void setTextBody(AttachmentBuilder2 protoBuilder, Object text) {
        protoBuilder.writer.setObjectNamed(text, "text_body", "text_body");
    }
    static void setAttachmentFbid(AttachmentBuilder2 protoBuilder, Object fbid) {
        protoBuilder.writer.setObjectNamed(fbid, "attachment_fbid", "attachment_fbid");
    }
    static void setPreviewCdnUrl(AttachmentBuilder2 protoBuilder, Object cdnUrl) {
        protoBuilder.writer.setObjectNamed(cdnUrl, "preview_cdn_url", "preview_cdn_url");
    }
    static void setAttachmentCdnUrl(AttachmentBuilder2 protoBuilder, Object cdnUrl) {
        protoBuilder.writer.setObjectNamed(cdnUrl, "attachment_cdn_url", "attachment_cdn_url");
    }
    static void setMediaKey(AttachmentBuilder2 protoBuilder, Object key) {
        protoBuilder.writer.setObjectNamed(key, "client__e2ee_media_key", "client__e2ee_media_key");
    }
    static void setDirectPath(AttachmentBuilder2 protoBuilder, Object path) {
        protoBuilder.writer.setObjectNamed(path, "client__e2ee_direct_path", "client__e2ee_direct_path");
    }
    static void setFileSha256(AttachmentBuilder2 protoBuilder, Object sha256) {
        protoBuilder.writer.setObjectNamed(sha256, "client__e2ee_file_sha256", "client__e2ee_file_sha256");
    }
    static void setPreviewFallbackUrl(AttachmentBuilder2 protoBuilder, Object url) {
        protoBuilder.writer.setObjectNamed(url, "preview_cdn_fallback_url", "preview_cdn_fallback_url");
    }
    static void setAttachmentFallbackUrl(AttachmentBuilder2 protoBuilder, Object url) {
        protoBuilder.writer.setObjectNamed(url, "attachment_cdn_fallback_url", "attachment_cdn_fallback_url");
    }
    static void setFileEncSha256(AttachmentBuilder2 protoBuilder, Object sha256) {
        protoBuilder.writer.setObjectNamed(sha256, "client__e2ee_file_enc_sha256", "client__e2ee_file_enc_sha256");
    }
    static void setAttachmentUrlExpiry(AttachmentBuilder2 protoBuilder, Object expiry) {
        protoBuilder.writer.setObjectNamed(expiry, "attachment_cdn_url_expiration_timestamp_seconds", "attachment_cdn_url_expiration_timestamp_seconds");
    }
    static void setPreviewMimeType(AttachmentBuilder2 protoBuilder, String mime) {
        // Converts the raw MIME string with MimeTypeMapper before writing, so the field receives
        // an enum value rather than text.
        MimeTypeMapper mappedMime = MimeTypeMapper.fromString(mime);
        protoBuilder.writer.setEnumFieldNamed(mappedMime, "preview_cdn_url_mime_type", "preview_cdn_url_mime_type");
    }
    static void setAttachmentType(AttachmentBuilder2 protoBuilder, String type) {
        // Converts the type string through AttachmentTypeMapper2 in the same way before the enum
        // write.
        AttachmentTypeMapper2 mappedType = AttachmentTypeMapper2.fromString(type);
        protoBuilder.writer.setEnumFieldNamed(mappedType, "attachment_type", "attachment_type");
    }
    static void setAttachmentMimeType(AttachmentBuilder2 protoBuilder, String mime) {
        MimeTypeMapper mappedMime = MimeTypeMapper.fromString(mime);
        protoBuilder.writer.setEnumFieldNamed(mappedMime, "attachment_cdn_url_mime_type", "attachment_cdn_url_mime_type");
    }
    static void setHd(AttachmentBuilder2 protoBuilder, boolean isHd) {
        // Autoboxes the flag because setObjectNamed takes an Object.
        Boolean hd = isHd;
        protoBuilder.writer.setObjectNamed(hd, "is_hd", "is_hd");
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
