/*
 * The action on a big card that an XMA event logs.
 */
package app.messaging;

public enum BigCardEvent {
    BIG_CARD_CLICK
}
