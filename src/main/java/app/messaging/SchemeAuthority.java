package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Holds a scheme and authority string pair compared field by field. HeaderRows holds one of these
 * as its header field.
 */
public final class SchemeAuthority extends DataClassSuper {
    public String scheme;
    public String authority;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SchemeAuthority)) return false;
        SchemeAuthority other = (SchemeAuthority) obj;
        return Preconditions2.areEqual(this.scheme, other.scheme)
                && Preconditions2.areEqual(this.authority, other.authority);
    }

    @Override
    public int hashCode() {
        int h = CoroutineUtils.nullableHash(this.scheme);
        // hashWithSeed mixes the authority into the scheme's hash, in the same order that equals
        // checks them.
        return MessagingHelpers2.hashWithSeed(this.authority, h);
    }

    public SchemeAuthority() {
        super(0);
    }
}
