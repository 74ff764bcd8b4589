/*
 * An event of a video player, as its handlers and dispatchers receive it; each kind is its own
 * class (a state change, a volume change, ...), told apart by its class.
 */
package app.messaging;

public interface PlayerEvent {
}
