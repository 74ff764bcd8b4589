/*
 * The base of the install flow's events. The first commit's event files name it EventBase, the
 * name that the build already gives the listeners' marker interface, so they point here instead.
 * It keeps the EventSpec that each event is made from.
 */
package app.messaging;

public abstract class InstallEventBase {
    public final EventSpec spec;

    public InstallEventBase(EventSpec spec) {
        this.spec = spec;
    }
}
