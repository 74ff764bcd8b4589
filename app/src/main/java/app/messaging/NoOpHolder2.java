/*
 * Empty subclass of NullableSingleton that adds no state or behaviour.
 */
package app.messaging;

public final class NoOpHolder2 extends NullableSingleton {
}
