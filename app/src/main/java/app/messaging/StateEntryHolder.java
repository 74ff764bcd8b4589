/*
 * Mutable StateEntry slot; both constructors leave it null, ignoring the int argument.
 */
package app.messaging;

public final class StateEntryHolder {
    public StateEntry value;

    public StateEntryHolder() {}

    public StateEntryHolder(int unused) {}
}
