/*
 * Computes the id as a hash of the supplier's value on the first read, then drops the supplier so
 * every later read returns the cached number.
 */
package app.messaging;

public final class CachedIdHolder {
    public Supplier2 ref;
    public int cachedId;

    public final int getCachedId() {
        var ref = this.ref;
        if (ref != null) {
            var value = ref.get();
            Preconditions2.checkNotNullValue(value);
            this.cachedId = CollectionFactory.hashOf(value);
            this.ref = null;
        }
        return this.cachedId;
    }
}
