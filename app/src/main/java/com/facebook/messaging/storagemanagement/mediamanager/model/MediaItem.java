/*
 * One photo or video in the storage manager's media list: its key, id, local uri, display name,
 * date taken, size in bytes, whether it is a video and, for a video, its duration in ms.
 */
package com.facebook.messaging.storagemanagement.mediamanager.model;

public class MediaItem {
    public String key;
    public String id;
    public String uri;
    public String displayName;
    public long timestamp;
    public long size;
    public boolean isVideo;
    public Long duration;
}
