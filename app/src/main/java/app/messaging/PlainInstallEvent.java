/*
 * EventBase tagged with PlainMarker, adding nothing beyond the forwarded EventSpec.
 */
package app.messaging;

public final class PlainInstallEvent extends InstallEventBase implements PlainMarker {
    public PlainInstallEvent(EventSpec spec) {
        super(spec);
    }
}
