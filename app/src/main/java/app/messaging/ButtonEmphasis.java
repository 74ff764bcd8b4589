package app.messaging;

/**
 * How strongly a button stands out: the default look, the primary (filled) one, or the secondary
 * one.
 */
public enum ButtonEmphasis {
    DEFAULT,
    PRIMARY,
    SECONDARY
}
