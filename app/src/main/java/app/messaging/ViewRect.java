/*
 * The rectangle a ViewRectMapper computes for a view from its bounds; its users only pass it on.
 */
package app.messaging;

public interface ViewRect {
}
