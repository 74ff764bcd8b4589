package com.facebook.messaging.quicksnap.creation.engine.model;

/**
 * The record of a released quicksnap: the audience id it was released to. Serialized by
 * ReleaseRecordSerializer under "audienceID".
 */
public final class MsgrQuicksnapReleaseRecord {
    public String audienceId;
}
