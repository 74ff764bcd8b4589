/*
 * The jewel list's impression handler interface: state is the trace session that its handlers
 * are set up and called under.
 */
package app.messaging;

public final class MenuFactory {
    public TraceSession3 state;
}
