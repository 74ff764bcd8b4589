/*
 * Holds an immutable set of MediaEditorFeature values for the media editor, sticker, AR effects and video
 * editor tools. The set is built once during class initialisation.
 */
package app.messaging;

import com.google.common.collect.ImmutableSet;

public final class MediaEditorTypes implements Marker552 {
    public static final ImmutableSet MEDIA_EDITOR_TYPES;

    static {
        ImmutableSet set = ImmutableSet.of(
                MediaEditorFeature.MEDIA_EDITOR,
                MediaEditorFeature.MEDIA_EDITOR_STICKER,
                MediaEditorFeature.STICKER,
                MediaEditorFeature.AR_EFFECTS,
                MediaEditorFeature.VIDEO_EDITOR_DOODLE,
                MediaEditorFeature.VIDEO_EDITOR_STICKER,
                MediaEditorFeature.VIDEO_EDITOR_TEXT,
                MediaEditorFeature.VIDEO_EDITOR_CROP,
                MediaEditorFeature.VIDEO_EDITOR_MUTE);
        // ImmutableSet.of rejects null elements, so a null MediaEditorFeature value would make class
        // initialisation fail before this check.
        Preconditions2.checkNotNull(set);
        MEDIA_EDITOR_TYPES = set;
    }

    public MediaEditorTypes() {
    }

    public MediaEditorTypes(int i) {
    }
}
