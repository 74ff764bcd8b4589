/*
 * A named on/off flag (built by BooleanFlagHolderCtorRef from a name and a boolean).
 */
package app.messaging;

public final class BooleanFlagHolder2 {
    public String name;
    public boolean enabled;
}
