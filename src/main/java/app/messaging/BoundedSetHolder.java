/*
 * Builds a size-capped set from the source's maxSize after converting it to int.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class BoundedSetHolder {
    public final SetSource source;
    public final java.util.Set set;

    @NeverInline
    public BoundedSetHolder(SetSource source) {
        this.source = source;
        int maxSize = RuntimeHelpers.toIntSize(this.source.maxSize);
        // A size of zero is accepted; a negative value throws IllegalArgumentException, naming
        // that value, instead of creating the set.
        if (maxSize >= 0) {
            this.set = new BoundedSet<>(maxSize);
        } else {
            throw Strings2.newIllegalArgumentInt("maxSize must not be negative: ", maxSize);
        }
    }
}
