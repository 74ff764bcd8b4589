/*
 * The interface that AbstractListenerBase implements under this name; it overrides nothing, so it
 * only marks it.
 */
package app.messaging;

public interface ListenerInterface {
}
