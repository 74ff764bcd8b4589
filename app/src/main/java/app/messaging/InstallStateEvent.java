/*
 * EventBase tagged with StateMarker; it only forwards its EventSpec.
 */
package app.messaging;

public final class InstallStateEvent extends InstallEventBase implements StateMarker {
    public InstallStateEvent(EventSpec spec) {
        super(spec);
    }
}
