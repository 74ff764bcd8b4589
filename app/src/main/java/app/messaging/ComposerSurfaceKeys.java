/*
 * Groups composer entry-point key strings into three sets for membership checks: the text and
 * quick-reply tabs, the media picker, camera and preview surfaces, and the sticker and GIF
 * surfaces.
 */
package app.messaging;

public abstract class ComposerSurfaceKeys {
    public static final java.util.Set composerTabKeys = SetFactory2.createSet("composer_text_tab", "quick_reply");
    public static final java.util.Set mediaPickerKeys = SetFactory2.createSetFromArray(new String[]{"media_picker_gallery", "composer_montage_cam_tab", "composer_attachment_preview"});
    public static final java.util.Set stickerKeys = SetFactory2.createSetFromArray(new String[]{"composer_sticker", "suggested_sticker", "gif", "suggested_gif"});
}
