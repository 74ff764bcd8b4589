/*
 * Session event that wraps a camera event to be scheduled for a session. Equality compares the
 * session and then the camera event.
 */
package app.messaging;

public final class ScheduleEvent implements SessionEvent {
    public LruCacheState session;
    public CameraEvent event;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ScheduleEvent)) {
                return false;
            } else {
                ScheduleEvent that = (ScheduleEvent)other;
                if (!Preconditions2.areEqual(this.session, that.session)) {
                    return false;
                }

                if (!Preconditions2.areEqual(this.event, that.event)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The session hash is computed first and the camera event is folded into it through
        // hashWith.
        int hash = CoroutineErrors.hashOf(this.session);
        return CoroutineErrors.hashWith(this.event, hash);
    }

    @Override
    public String toString() {
        LruCacheState session = this.session;
        StringBuilder builder = CollectionFactory.newBuilder(session, "ScheduleEvent(session=");
        return MessagingUtils2.appendWrapped(this.event, ", event=", builder);
    }
}
