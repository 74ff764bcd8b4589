/*
 * Record for an owner, id, title, body, optional timestamp and RecordContext, compared field by
 * field and hashed over the same six fields.
 */
package app.messaging;

public final class TimestampedRecord extends RecordBase {
    public String owner;
    public String id;
    public String title;
    public String body;
    /**
     * Boxed Long, so it can be null; equals compares it through Preconditions2.areEqual rather
     * than ==.
     */
    public Long timestamp;
    public RecordContext context;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TimestampedRecord) {
                final TimestampedRecord other = (TimestampedRecord) o;
                return Preconditions2.areEqual(owner, other.owner)
                        && Preconditions2.areEqual(id, other.id)
                        && Preconditions2.areEqual(title, other.title)
                        && Preconditions2.areEqual(body, other.body)
                        && Preconditions2.areEqual(timestamp, other.timestamp)
                        && Preconditions2.areEqual(context, other.context);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = MiscUtils.hashCodeOrZero(owner);
        result = result * 31 + MiscUtils.hashCodeOrZero(id);
        // title enters through combineStringHash on the value already multiplied by 31, and body
        // is then added without another multiplier.
        result = StringFormatter3.combineStringHash(title, result * 31);
        result = result + MiscUtils.hashCodeOrZero(body);
        // timestamp is hashed through StringFormatter3.hashOf rather than the string helpers used
        // for the fields above.
        result = StringFormatter3.hashOf(timestamp) + result * 31;
        result = ProviderFactory.hashOf(context) + result * 31;
        return result;
    }
}
