/*
 * The state of the story ring around a member's picture: none, all read, unread (or unread from
 * close friends), a story still uploading, or an upload that failed.
 */
package app.messaging;

public enum MemberPreviewState {
    RingNone,
    RingRead,
    RingUnread,
    RingCloseFriendsUnread,
    RingUploading,
    RingError
}
