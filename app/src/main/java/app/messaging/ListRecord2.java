/*
 * Record for a kind, id, label, title, name, a list of items, a RecordContext and an enabled flag;
 * equals needs all eight to match, and hashCode folds all eight in a 31-based chain ending with
 * enabled.
 */
package app.messaging;

import java.util.List;

public final class ListRecord2 extends RecordBase {
    public String kind;
    public String id;
    public String label;
    public String title;
    public String name;
    /**
     * Raw List, so no element type is enforced at compile time.
     */
    public List items;
    public RecordContext context;
    public boolean enabled;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ListRecord2) {
                final ListRecord2 other = (ListRecord2) o;
                // The primitive enabled flag is compared with == only after every reference field
                // has matched.
                return Preconditions2.areEqual(kind, other.kind)
                        && Preconditions2.areEqual(id, other.id)
                        && Preconditions2.areEqual(label, other.label)
                        && Preconditions2.areEqual(title, other.title)
                        && Preconditions2.areEqual(name, other.name)
                        && Preconditions2.areEqual(items, other.items)
                        && Preconditions2.areEqual(context, other.context)
                        && enabled == other.enabled;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = MiscUtils.hashCodeOrZero(kind);
        result = result * 31 + MiscUtils.hashCodeOrZero(id);
        result = StringFormatter3.combineStringHash(label, result * 31);
        result = result + MiscUtils.hashCodeOrZero(title);
        result = result * 31 + MiscUtils.hashCodeOrZero(name);
        // items enters through StringFormatter3.hashOf and is added to the running value times 31.
        result = StringFormatter3.hashOf(items) + result * 31;
        result = ProviderFactory.hashOf(context) + result * 31;
        result = BooleanHashHelper.combineBoolean(enabled, result * 31);
        return result;
    }
}
