/*
 * Fixed set of 27 metadata key names, built once when the class loads and then shared. The names
 * mix hyphenated and underscored spellings, so a key added here must exactly match the string it
 * is compared with.
 */
package app.messaging;

public abstract class MediaMetadataKeys {
    public static final java.util.Set allowedKeys = SetFactory.ofArray(new String[]{"mimeType", "media_load_source", "is_cutover_thread", "encrypted_thread", "resolution_code", "is-self-sent", "is_hd", "is_from_meta_ai", "thread_type", "is_tlc_user", "send_status", "sender_media_size_pixels_width", "sender_media_size_pixels_height", "is_sent_by_device", "thread_view_source", "offset_from_bottom", "ch_flow_type", "tam_media_load_from", "xma_content_type", "attachment_type", "is_ephemeral", "is_optimistic_message", "persistent-id", "transport-type", "ephemeral-lifetime-ms", "mdcore_prefetch_state", "mdcore_prefetch_age_ms"});
}
