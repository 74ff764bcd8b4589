/*
 * The kinds of share that ShareTypeResolver tells apart for an incoming share: a contact
 * destination share, a share through a launcher shortcut, and an external share in its app or plain
 * form.
 */
package app.messaging;

public enum ShareType {
    STELLA_SHARE,
    EXTERNAL_SHARE_SHORTCUTS,
    EXTERNAL_APP_SHARE,
    EXTERNAL_SHARE
}
