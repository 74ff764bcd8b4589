/*
 * The side of a split that its anchor sits on.
 */
package app.messaging;

public enum Side {
    LEFT,
    RIGHT
}
