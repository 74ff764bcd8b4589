package com.facebook.messaging.model.attachment;

/**
 * Where a view-once photo or video stands for the viewer: not opened yet, opened, or gone.
 */
public enum EphemeralMediaState {
    UNSEEN,
    SEEN,
    EXPIRED
}
