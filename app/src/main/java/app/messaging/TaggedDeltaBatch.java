/*
 * Bundles an origin marker, an item list, a label and a tag set into a thread payload with final
 * fields. Unlike DeltaBatch, the constructor stores every argument as given, with no
 * Preconditions2 checks. equals compares origin, items, label and tags in that order, and hashCode
 * folds them in the same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class TaggedDeltaBatch extends DataClassSuper implements ThreadPayload
{
    public final Marker242 origin;
    public final List items;
    public final String label;
    public final java.util.Set tags;
    public static final MetadataKey CLASS_KEY;
    
    /**
     * Marked NeverInline so the runtime keeps this constructor as a separate call; arguments come
     * in origin, label, items, tags order.
     */
    @NeverInline
    public TaggedDeltaBatch(final Marker242 origin, final String label, final List items, final java.util.Set tags) {
        super(0);
        this.origin = origin;
        this.items = items;
        this.label = label;
        this.tags = tags;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TaggedDeltaBatch) {
                final TaggedDeltaBatch taggedDeltaBatch = (TaggedDeltaBatch)o;
                if (!Preconditions2.areEqual(this.origin, taggedDeltaBatch.origin) || !Preconditions2.areEqual(this.items, taggedDeltaBatch.items) || !Preconditions2.areEqual(this.label, taggedDeltaBatch.label) || !Preconditions2.areEqual(this.tags, taggedDeltaBatch.tags)) {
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
        // Seeds from origin, folds in items, adds the label hash, then multiplies by 31 and adds
        // the tag set's hash.
        return (StringFormatter3.accumulateHash(this.items, CoroutineUtils.startHash(this.origin)) + MiscUtils.hashCodeOrZero(this.label)) * 31 + ProviderFactory.nullableHash(this.tags);
    }
    
    static {
        CLASS_KEY = new MetadataKey(ThreadPayload.class, null);
    }
}
