/*
 * What a ViewRectMapper takes beside the bounds to compute a ViewRect; its users only pass it on.
 */
package app.messaging;

public interface ViewRectParams {
}
