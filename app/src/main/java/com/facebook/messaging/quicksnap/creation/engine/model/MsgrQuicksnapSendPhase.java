/*
 * Where a quick snap's send stands: held before it is sent (the default, when files may pre-upload),
 * queued, released, published, or ended as failed or not shared. Callers switch on the ordinals in this
 * order: released needs its upload results and published its publish result, and the last two are the
 * ends that offer sharing again or deleting.
 */
package com.facebook.messaging.quicksnap.creation.engine.model;

public enum MsgrQuicksnapSendPhase {
    HELD,
    QUEUED,
    RELEASED,
    PUBLISHED,
    FAILED,
    NOT_SHARED
}
