/*
 * Two compositing kinds, UNKNOWN and COMPOSITING_SERVICE, with ordinals 0 and 1.
 */
package app.messaging;

public enum CompositingKind {
    UNKNOWN,
    COMPOSITING_SERVICE
}
