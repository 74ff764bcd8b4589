/*
 * Where a message send comes from (the composer's hot like, a montage viewer reply, a platform
 * postback, ...), handed to the send calls with the message; its name is the tag that is logged.
 * of(name) gives the source for any other name, such as a session's id.
 */
package app.messaging;

public final class MessageRow2 {
    public static final MessageRow2 NEW_MESSAGE = new MessageRow2("new_message");
    public static final MessageRow2 INBOX_INLINE_REPLY = new MessageRow2("inbox_inline_reply");
    public static final MessageRow2 PLATFORM_POSTBACK = new MessageRow2("platform_postback");
    public static final MessageRow2 COMPOSER_HOT_LIKE = new MessageRow2("composer_hot_like");
    public static final MessageRow2 COMPOSER_AUDIO_CLIP_TAB = new MessageRow2("composer_audio_clip_tab");
    public static final MessageRow2 COMPOSER_CONTENT_SEARCH = new MessageRow2("composer_content_search");
    public static final MessageRow2 COMPOSER_MONTAGE_CAM_TAB = new MessageRow2("composer_montage_cam_tab");
    public static final MessageRow2 SWIPEABLE_MEDIA_PICKER_GALLERY = new MessageRow2("swipeable_media_picker_gallery");
    public static final MessageRow2 MONTAGE_VIEWER_CAMERA_REPLY = new MessageRow2("montage_viewer_camera_reply");
    public static final MessageRow2 MONTAGE_VIEWER_DOODLE = new MessageRow2("montage_viewer_doodle");
    public static final MessageRow2 MONTAGE_VIEWER_SUGGESTED_REPLY = new MessageRow2("montage_viewer_suggested_reply");
    public static final MessageRow2 MUSIC_STICKER = new MessageRow2("music_sticker");
    public static final MessageRow2 GEN_AI_IMAGINE_INTENT = new MessageRow2("gen_ai_imagine_intent");
    public static final MessageRow2 ENTITY_DETECTION_SUGGESTED_PROMPT = new MessageRow2("entity_detection_suggested_prompt");

    public final String name;

    private MessageRow2(String name) {
        this.name = name;
    }

    public static MessageRow2 of(String name) {
        return new MessageRow2(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MessageRow2 && this.name.equals(((MessageRow2) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
