/*
 * Pairs a string key with a map entry reference; only the key is passed through the not-null check
 * at construction.
 */
package app.messaging;
import kotlin.collections.builders.MapBuilder.EntryRef;

public final class KeyedRef {
    public final String key;
    public final EntryRef ref;
    
    public KeyedRef(EntryRef ref, String key) {
        Preconditions2.checkParameterNotNull(key);
        this.key = key;
        this.ref = ref;
    }
}
