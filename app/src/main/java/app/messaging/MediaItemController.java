/*
 * The controller of one media item that MediaItemControllerWrapper carries; nothing reads a
 * member of it.
 */
package app.messaging;

public interface MediaItemController {
}
