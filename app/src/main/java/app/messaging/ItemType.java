/*
 * An item's type. The GraphQL models read it by name under one enum key (a value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE); the chat rows mark a message item NONE,
 * UNSENDING or DELETED; the album logger names its surface; the saved-items grid logs its events
 * under the rest.
 */
package app.messaging;

public enum ItemType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    UNSENDING,
    DELETED,
    ALBUM_VIEWER,
    EMPTY_STATE_IMPRESSION,
    COLLECTION_DROPDOWN,
    CLOSE,
    LOAD_MORE,
    PREVIEW,
    SEND,
    SEND_STARTED,
    SEND_COMPLETED,
    SUCCESS,
    FAILURE,
    GET_STARTED,
    CANCEL,
    NOT_NOW,
    LINKING_UPSELL,
    CANCEL_COLLECTIONS,
    OPEN_IN_APP,
    OPEN_IN_APP_SUCCESS
}
