/*
 * The scope that an event is logged under and that settings are keyed by (EventLogger19, SpfSignalSource).
 */
package app.messaging;

public interface EventScope {
}
