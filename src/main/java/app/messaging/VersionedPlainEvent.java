/*
 * VersionedEvent with no extra state; it only forwards holder values and spec.
 */
package app.messaging;

public final class VersionedPlainEvent extends VersionedEvent implements VersionedMarker {
    public VersionedPlainEvent(IntLongStringHolder3 details, EventSpec spec) {
        super(details, spec);
    }
}
