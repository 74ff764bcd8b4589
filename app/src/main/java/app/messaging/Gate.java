/*
 * A gate that tells whether what it guards is on. Each subclass decides from what it is given;
 * AlwaysEnabledGate is always on.
 */
package app.messaging;

public abstract class Gate {
    public abstract boolean isEnabled();
}
