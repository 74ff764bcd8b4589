/*
 * The glyph that a cell, chip or row shows, by name (REPLY, SHARE, PLAY, HEART, ...).
 */
package app.messaging;

public enum CellState {
    AT_SIGN,
    BADGE_HEART,
    CAMCORDER_MISSED,
    COPY,
    DOUBLE_HEART,
    HD,
    HEART,
    NEWS,
    PHONE_MISSED,
    PLAY,
    REPLY,
    RISING_FAN,
    SHARE,
    STATUS_MUTED,
    TOPIC,
    TOP_CONTRIBUTOR,
    TRENDING
}
