/*
 * The focus state that a holder keeps beside its SelectionState (StatePairHolder). The files in
 * the build only create it, so it has no members yet.
 */
package app.messaging;

public final class FocusState {
    // The int only picks this constructor, as in the service factories' new X(0).
    public FocusState(int i) {}
}
