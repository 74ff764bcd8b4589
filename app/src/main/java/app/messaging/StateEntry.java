/*
 * One stored state entry, held in a StateEntryHolder slot. Callers only hold it.
 */
package app.messaging;

public final class StateEntry {
}
