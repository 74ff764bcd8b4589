package com.facebook.messaging.quicksnap.creation.engine.model;

/**
 * One captured quicksnap file that the creation engine sends to an audience.
 */
public final class MsgrQuicksnapSendFile {
}
