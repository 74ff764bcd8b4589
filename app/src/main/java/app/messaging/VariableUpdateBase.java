/*
 * Base of the variable updates (SnapshotAndVariableUpdate): an update carries its own data and
 * equality; the base adds no members.
 */
package app.messaging;

public abstract class VariableUpdateBase {
}
