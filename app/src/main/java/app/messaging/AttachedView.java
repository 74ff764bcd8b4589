/*
 * A view that an attach listener is told about when it is attached to or detached from its window.
 */
package app.messaging;

public interface AttachedView {
}
