/*
 * Bundles an origin marker, an item list, a tag set and a label into a batch with final fields.
 * The constructor runs Preconditions2 checks on the list and the set before storing anything,
 * while origin and label are stored as given. equals and hashCode both walk origin, items, tags
 * and label in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class DeltaBatch extends DataClassSuper
{
    public final Marker242 origin;
    public final List items;
    public final java.util.Set tags;
    public final String label;
    public static final MetadataKey CLASS_KEY;
    
    /**
     * Parameter order is origin, label, items, tags, unlike the field order, so callers must
     * follow this signature rather than the declarations.
     */
    public DeltaBatch(final Marker242 origin, final String label, final List items, final java.util.Set tags) {
        super(0);
        Preconditions2.checkNotNullList(items);
        Preconditions2.checkNotNullSet(tags);
        this.origin = origin;
        this.items = items;
        this.tags = tags;
        this.label = label;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof DeltaBatch) {
                final DeltaBatch deltaBatch = (DeltaBatch)o;
                if (!Preconditions2.areEqual(this.origin, deltaBatch.origin) || !Preconditions2.areEqual(this.items, deltaBatch.items) || !Preconditions2.areEqual(this.tags, deltaBatch.tags) || !Preconditions2.areEqual(this.label, deltaBatch.label)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Seeds from origin, folds in items and then tags, and adds the label's hash last without
        // another multiply.
        return StringFormatter3.accumulateHash(this.tags, StringFormatter3.accumulateHash(this.items, CoroutineUtils.startHash(this.origin))) + MiscUtils.hashCodeOrZero(this.label);
    }
    
    static {
        CLASS_KEY = new MetadataKey(DeltaBatch.class, null);
    }
}
