package com.facebook.messaging.attachments;

import android.net.Uri;

/** The audio of a message's voice clip, as the players and savers read it: where its sound file is. */
public final class AudioAttachmentData {
    public final Uri uri;

    public AudioAttachmentData(Uri uri) {
        this.uri = uri;
    }
}
