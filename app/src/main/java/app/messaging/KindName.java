package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a RestoreFailureReason kind with a name string. The name goes through areEqual while the
 * kind is compared with ==, and both feed the hash.
 */
public final class KindName extends DataClassSuper {
    public RestoreFailureReason kind;
    public String name;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KindName)) return false;
        KindName other = (KindName) obj;
        // == on kind matches only the same instance, and the check runs only after the names have
        // matched.
        return Preconditions2.areEqual(this.name, other.name)
                && this.kind == other.kind;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.nullableHash(this.name);
        return CoroutineUtils.combineHash(this.kind, result);
    }

    public KindName() {
        super(0);
    }
}
