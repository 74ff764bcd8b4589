/*
 * Describes an event with a timestamp, a title and a description, compared and hashed on all
 * three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimelineEvent extends DataClassSuper {
    public String description;
    public long timestamp;
    public String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TimelineEvent)
                && this.timestamp == ((TimelineEvent) obj).timestamp
                && Preconditions2.areEqual(this.title, ((TimelineEvent) obj).title)
                && Preconditions2.areEqual(
                this.description, ((TimelineEvent) obj).description);
    }

    @Override
    public int hashCode() {
        // The timestamp hash seeds title, and the description hash is then added with no further
        // multiply, so description shifts the result only by its own hash.
        return MiscUtils.hashCodeOrZero(this.description)
                + StringFormatter3.hashWithSeed(
                this.title,
                AppointmentEventHelper.hashLong(this.timestamp));
    }

    public TimelineEvent() {
        super(0);
    }
}
