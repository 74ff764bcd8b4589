/*
 * Another StateMarker event with no fields, shaped exactly like InstallStateEvent.
 */
package app.messaging;

public final class InstallStatusEvent extends InstallEventBase implements StateMarker {
    public InstallStatusEvent(EventSpec spec) {
        super(spec);
    }
}
