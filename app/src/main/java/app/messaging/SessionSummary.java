/*
 * Mutable record of nine public fields (three strings, four booleans, a long and two Integers)
 * compared field by field and hashed in declaration order. The constructor assigns nothing, so
 * callers fill the fields after creation.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SessionSummary extends DataClassSuper implements Marker233 {

    public String heading;

    public String description;

    public boolean visible;

    public boolean enabled;

    public String name;

    public long createdAt;

    public boolean pinned;

    public Integer level;

    public Integer sortOrder;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SessionSummary)) return false;

        SessionSummary other = (SessionSummary) obj;
        return Preconditions2.areEqual(heading, other.heading)
                && Preconditions2.areEqual(description, other.description)
                && visible == other.visible
                && enabled == other.enabled
                && Preconditions2.areEqual(name, other.name)
                && createdAt == other.createdAt
                && pinned == other.pinned
                && level == other.level
                && sortOrder == other.sortOrder;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order; where a line ends in * 31, that multiplication
        // prepares the running value for the next field added.
        int hash = CoroutineUtils.stringHashOrZero(heading);
        hash = StringFormatter3.seededStringHash(description, hash);
        hash = BooleanHashHelper.seededBooleanHash(visible, hash);
        hash = (BooleanHashHelper.seededBooleanHash(enabled, hash) + MiscUtils.hashCodeOrZero(name)) * 31;
        // createdAt is a long, so it goes through EventMatcher.combineLongHash; level and
        // sortOrder use IntegerHashes.hashOrZero and NullableHashes.hashOrZero.
        hash = EventMatcher.combineLongHash(createdAt, hash);
        hash = (BooleanHashHelper.seededBooleanHash(pinned, hash) + IntegerHashes.hashOf(level)) * 31;
        return hash + NullableHashes.hashOrZero(sortOrder);
    }

    public SessionSummary() {
        super(0);
    }
}
