package com.facebook.messaging.dataclasses.threadmetadata;

/**
 * Marks a parcelable model kept in a thread summary's metadata map, stored under its
 * class's MetadataKey.
 */
public interface ThreadMetadata {
}
