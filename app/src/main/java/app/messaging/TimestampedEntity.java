/*
 * Holds a long timestamp, an EntityRef and a name.
 */
package app.messaging;

public final class TimestampedEntity {
    public long timestamp;
    public EntityRef entity;
    public String name;
}
