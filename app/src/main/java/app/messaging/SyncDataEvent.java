/*
 * Empty abstract class; subclasses get a common type but no inherited state.
 */
package app.messaging;

public abstract class SyncDataEvent {
}
