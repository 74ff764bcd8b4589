/*
 * The kind of element a status shows: an activity, an emoji, a media item or music.
 */
package com.facebook.presence.status.data.model;

public enum StatusElementType {
    ACTIVITY,
    EMOJI,
    MEDIA,
    MUSIC
}
