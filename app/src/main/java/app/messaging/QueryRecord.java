/*
 * Record for a query's id, name, kind, value, label and RecordContext, with content-based equals
 * and a hashCode built from the same six fields.
 */
package app.messaging;

public final class QueryRecord extends RecordBase {
    public String id;
    public String name;
    public String kind;
    public String value;
    public String label;
    public RecordContext context;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof QueryRecord) {
                final QueryRecord other = (QueryRecord) o;
                // All six fields must match through Preconditions2.areEqual; a different class or
                // null is rejected earlier at the instanceof test.
                return Preconditions2.areEqual(id, other.id)
                        && Preconditions2.areEqual(name, other.name)
                        && Preconditions2.areEqual(kind, other.kind)
                        && Preconditions2.areEqual(value, other.value)
                        && Preconditions2.areEqual(label, other.label)
                        && Preconditions2.areEqual(context, other.context);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(id);
        result = StringFormatter3.combineStringHash(name, result);
        // kind is added to the name step without a multiplier, then value, label and context each
        // follow a multiply-by-31 step.
        result = result + MiscUtils.hashCodeOrZero(kind);
        result = result * 31 + MiscUtils.hashCodeOrZero(value);
        result = result * 31 + MiscUtils.hashCodeOrZero(label);
        result = result * 31 + ProviderFactory.hashOf(context);
        return result;
    }
}
