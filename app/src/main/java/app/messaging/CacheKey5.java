/*
 * Immutable map key made of a session id, an attachment pk and a fetch id. equals compares all
 * three fields and hashCode mixes the same three, so keys that are equal hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CacheKey5 extends DataClassSuper {
    public final String sessionId;
    public final long attachmentPk;
    public final String fetchId;

    public CacheKey5(String sessionId, long attachmentPk, String fetchId) {
        super(0);
        this.sessionId = sessionId;
        this.attachmentPk = attachmentPk;
        this.fetchId = fetchId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheKey5)) return false;
        CacheKey5 cacheKey5 = (CacheKey5) other;
        return Preconditions2.areEqual(this.sessionId, cacheKey5.sessionId) && this.attachmentPk == cacheKey5.attachmentPk && Preconditions2.areEqual(this.fetchId, cacheKey5.fetchId);
    }

    @Override
    public int hashCode() {
        int i = this.sessionId.hashCode() * 31;
        long l = this.attachmentPk;
        String str = this.fetchId;
        // The pk is folded by XORing its high and low 32 bits. For example, 4294967297 (2^32 + 1)
        // becomes 2^32 and casts to 0. A null fetchId adds 0.
        return ((i + ((int) (l ^ (l >>> 32)))) * 31) + (str == null ? 0 : str.hashCode());
    }
}
