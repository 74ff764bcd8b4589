/*
 * The kind of a message as the thread view renders, caps and logs it (a GraphQL enum where a value
 * this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE); EnumStringPair pairs one with
 * a string. The constants are the ones that callers name.
 */
package app.messaging;

public enum MessageKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    TEXT_MESSAGE,
    XMA_MESSAGE,
    DOCUMENT_MESSAGE,
    HIDDEN_MESSAGE,
    TOMBSTONE_MESSAGE,
    VIEW_ONCE_VIDEO_MESSAGE,
    EB_RESTORE_BIG_CARD_MESSAGE,
    CALL_ON_MESSENGER_XMA_SUPPRESS,
    PHONE_NUMBER_XMA_IMPRESSION_CAP,
    OSD
}
