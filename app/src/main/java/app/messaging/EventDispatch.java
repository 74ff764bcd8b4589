/*
 * Dispatches a component's events, as the renderers and search handlers are given it.
 */
package app.messaging;

public class EventDispatch {
}
