/*
 * Holds an EntryState, a name, a text and an enabled flag.
 */
package app.messaging;

public final class StateStringFlag {
    public EntryState state;
    public String name;
    public String text;
    public boolean enabled;
}
