/*
 * Event carrying a timestamp, attempt count and reason taken from an IntLongStringHolder3 at
 * construction, with equality over all three.
 */
package app.messaging;

import java.util.Objects;

public class VersionedEvent extends EventBase implements VersionedMarker {
    public final long timestamp;
    public final int attemptCount;
    public final String reason;

    @Override
    public boolean isPendingInstall() {
        InstallContext installContext = super.spec.context;
        // Checks the shared context's current event, not this object, so the result depends on
        // that state.
        if (installContext.eventState.current instanceof VersionedEvent) {
            FlagInfo flag = installContext.flags.flag;
            // 33 is the minimum level at which the enabled setting alone suffices
            if (flag.value != null || installContext.settings.isEnabled() && flag.level >= 33) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other instanceof VersionedMarker) && super.equals(other)) {
            VersionedMarker that = (VersionedMarker) other;
            return this.timestamp == ((VersionedEvent) that).timestamp && this.attemptCount == ((VersionedEvent) that).attemptCount && this.reason.equals(((VersionedEvent) that).reason);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.timestamp, this.attemptCount, this.reason);
    }

    public VersionedEvent(IntLongStringHolder3 details, EventSpec spec) {
        super(spec);
        this.timestamp = details.time;
        this.attemptCount = details.count;
        this.reason = details.text;
    }
}
