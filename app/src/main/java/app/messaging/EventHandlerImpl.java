/*
 * The shared EventHandler that HandlerHolder2 hands out: it names itself by its class and takes
 * each event through EventHandler's default routing, which leaves an event that no step handles
 * alone.
 */
package app.messaging;

public final class EventHandlerImpl implements EventHandler {
}
