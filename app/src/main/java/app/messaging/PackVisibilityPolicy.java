/*
 * Which app's sticker packs are shown.
 */
package app.messaging;

public enum PackVisibilityPolicy {
    MESSENGER,
    MESSENGER_TINCAN
}
