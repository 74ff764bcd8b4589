/*
 * Empty abstract base implementing ListenerInterface and adding no members.
 */
package app.messaging;

public abstract class AbstractListenerBase implements ListenerInterface {
}
