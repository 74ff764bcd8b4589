package com.facebook.ui.emoji.model;

import app.messaging.EmojiSheet;

import java.util.List;

/**
 * One set of the emoji picker: its kind and emojis (the metadata), and the string resource of its
 * title.
 */
public final class EmojiSet {
    /** The kind of a set and its emojis, in picker order. */
    public static final class Metadata {
        public final EmojiSheet type;
        public final List emojis;

        public Metadata(EmojiSheet type, List emojis) {
            this.type = type;
            this.emojis = emojis;
        }
    }

    public final Metadata category;
    /** The metadata under the names other callers read it by. */
    public final Metadata content;
    public final Metadata emojiGroup;
    public final Metadata emojiData;
    public final int firstIndex;
    public final int flags;
    public final int titleResId;

    public EmojiSet(Metadata metadata, int firstIndex, int flags, int titleResId) {
        this.category = metadata;
        this.content = metadata;
        this.emojiGroup = metadata;
        this.emojiData = metadata;
        this.firstIndex = firstIndex;
        this.flags = flags;
        this.titleResId = titleResId;
    }

    public List getEmojis() {
        return category.emojis;
    }
}
