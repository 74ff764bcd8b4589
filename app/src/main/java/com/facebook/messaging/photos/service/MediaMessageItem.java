/*
 * A media item of a message in the media viewer. Each kind of item gives the keys that tell two
 * items apart: MediaUniquenessChecker uses the primary key, or the secondary key when the primary
 * one is null.
 */
package com.facebook.messaging.photos.service;

public abstract class MediaMessageItem {

    public abstract String getPrimaryKey();

    public abstract String getSecondaryKey();
}
