/*
 * Callbacks of a thread view's plugins that the thread view's event bus registers and
 * unregisters.
 */
package app.messaging;

public interface ThreadViewCallbacks2 {
}
