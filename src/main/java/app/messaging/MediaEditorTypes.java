/*
 * Holds an immutable set of MagicWords values for the media editor, sticker, AR effects and video
 * editor tools. The set is built once during class initialisation.
 */
package app.messaging;

import com.google.common.collect.ImmutableSet;

public final class MediaEditorTypes implements Marker552 {
    public static final ImmutableSet MEDIA_EDITOR_TYPES;

    static {
        ImmutableSet set = ImmutableSet.of(
                MagicWords.MEDIA_EDITOR,
                MagicWords.MEDIA_EDITOR_STICKER,
                MagicWords.STICKER,
                MagicWords.AR_EFFECTS,
                MagicWords.VIDEO_EDITOR_DOODLE,
                MagicWords.VIDEO_EDITOR_STICKER,
                MagicWords.VIDEO_EDITOR_TEXT,
                MagicWords.VIDEO_EDITOR_CROP,
                MagicWords.VIDEO_EDITOR_MUTE);
        // ImmutableSet.of rejects null elements, so a null MagicWords value would make class
        // initialisation fail before this check.
        Preconditions2.checkNotNull(set);
        MEDIA_EDITOR_TYPES = set;
    }

    public MediaEditorTypes() {
    }

    public MediaEditorTypes(int i) {
    }
}
