package com.facebook.messaging.quicksnap.creation.engine.store;

import kotlinx.serialization.Serializable;

/**
 * Serializable header of a quicksnap record file: the file format version and the user id of the
 * account that owns the record. Both default to zero.
 */
@Serializable
public final class MsgrQuicksnapFileHeader {
    public static final MsgrQuicksnapFileHeader$Companion Companion = new MsgrQuicksnapFileHeader$Companion(0);
    public int format;
    public long ownerUserID;

    public MsgrQuicksnapFileHeader() {
    }

    /**
     * The int argument is ignored; the fields keep their zero defaults until set.
     */
    public MsgrQuicksnapFileHeader(int unused) {
        this();
    }
}
