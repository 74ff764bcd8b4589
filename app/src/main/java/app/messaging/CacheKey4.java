/*
 * An immutable composite key of a KeyPart, a size and a flag, meant for hash-based lookups. Two
 * keys are equal only when all three fields match, and the hash mixes the same three fields plus
 * the runtime class.
 */
package app.messaging;

import java.util.Arrays;

public final class CacheKey4 {
    public final KeyPart key;
    public final boolean flag;
    public final int size;

    /**
     * The parameters come in the order key, size, flag, which differs from the field declaration
     * order, so callers must pass size before flag.
     */
    public CacheKey4(KeyPart key, int size, boolean flag) {
        this.key = key;
        this.flag = flag;
        this.size = size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CacheKey4)) {
            return false;
        }
        CacheKey4 cacheKey = (CacheKey4) obj;
        // The receiver's key must be non-null, because key.equals is called on it directly; the
        // other key may be null and then compares unequal.
        return this.key.equals(cacheKey.key) && this.flag == cacheKey.flag && this.size == cacheKey.size;
    }

    @Override
    public int hashCode() {
        // The hash covers the same fields that equals compares, so equal keys always hash alike.
        return Arrays.hashCode(new Object[]{this.key, Boolean.valueOf(this.flag), Integer.valueOf(this.size), getClass()});
    }
}
