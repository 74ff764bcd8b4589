/*
 * Cache key made of a primitive id and a nullable subKey; two keys are equal only when both parts
 * match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CacheKey7 extends DataClassSuper {
    public final long id;
    public final Long subKey;

    public CacheKey7(long id, Long subKey) {
        super(0);
        this.id = id;
        this.subKey = subKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof CacheKey7) {
            CacheKey7 typed = (CacheKey7) other;
            if (this.id == typed.id && Preconditions2.areEqual(this.subKey, typed.subKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into 32 bits the same way Long.hashCode does, then mixes in subKey
        // with factor 31. For example, id 5 with a null subKey gives 5*31 = 155.
        int result = (int) (id ^ (id >>> 32));
        result = (result * 31) + (this.subKey == null ? 0 : this.subKey.hashCode());
        return result;
    }
}
