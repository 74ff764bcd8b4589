package com.facebook.ui.media.attachments.source;

/**
 * Where a sent media item came from: the interface it was picked in (camera, gallery, keyboard
 * ...), how it was taken (captured, picked ...), and an optional tag for the entry point.
 */
public final class MediaResourceSendSource {
    public final Enum sourceInterface;
    public final Enum sourceType;
    public final String tag;

    public MediaResourceSendSource(Enum sourceInterface, Enum sourceType) {
        this(sourceInterface, sourceType, null);
    }

    public MediaResourceSendSource(Enum sourceInterface, Enum sourceType, String tag) {
        this.sourceInterface = sourceInterface;
        this.sourceType = sourceType;
        this.tag = tag;
    }
}
