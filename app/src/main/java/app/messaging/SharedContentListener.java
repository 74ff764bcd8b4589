/*
 * The listener that a SharedContentListenerHolder keeps for shared content.
 */
package app.messaging;

public interface SharedContentListener {
}
