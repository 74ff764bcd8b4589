/*
 * The axes a fill modifier stretches the content along.
 */
package app.messaging;

public enum FillDirection {
    VERTICAL,
    HORIZONTAL,
    BOTH
}
