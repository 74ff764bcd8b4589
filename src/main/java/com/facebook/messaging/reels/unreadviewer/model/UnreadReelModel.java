/*
 * Parcelable reel shape that exposes its reel id and sender.
 */
package com.facebook.messaging.reels.unreadviewer.model;

import android.os.Parcelable;

public interface UnreadReelModel extends Parcelable {
    SenderInfo getSenderInfo();

    String getReelId();
}
