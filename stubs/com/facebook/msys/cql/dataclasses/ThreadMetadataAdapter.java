/*
 * Stand-in for the mail store's (msys) adapter of a thread's serialized metadata, which can't be
 * had: the serialized form is the store's own, so with no store library here it reads none and
 * gives no metadata.
 */
package com.facebook.msys.cql.dataclasses;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;

public final class ThreadMetadataAdapter {
    public static final ThreadMetadataAdapter INSTANCE = new ThreadMetadataAdapter();

    /** The metadata that serialized stands for, or null where there is none: none can be read here. */
    public ThreadMetadata toNullableAdaptedObject(String serialized) {
        return null;
    }
}
