/*
 * How a row sizes its text: Dynamic lets it wrap and grow, NoWrap keeps it on one line.
 */
package app.messaging;

public enum TextWrapMode {
    NoWrap,
    Dynamic
}
