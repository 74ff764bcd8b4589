/*
 * What a tap on a message or an XMA landed on (the message, its CTA, a profile, a phone call
 * button, ...), as the XMA loggers write it and parse it back by name.
 */
package app.messaging;

public enum ClickTarget {
    ADD_FRIEND,
    BOT_CTA,
    CTA,
    GAME_PREDICTION,
    MESSAGE,
    MESSAGE_ITEM,
    PHONE_CALL,
    PROFILE,
    REPLIED_MESSAGE,
    RTC_NEW_AUDIO,
    STORY,
    USERNAME
}
