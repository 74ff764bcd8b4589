/*
 * The context a PersistedEvent is sent on. Callers only carry it and read nothing from it.
 */
package app.messaging;

public interface EventTransportContext {
}
