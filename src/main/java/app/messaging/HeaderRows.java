package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

/**
 * Combines a SchemeAuthority header with a raw list of rows. equals and the hash cover both
 * fields, header first.
 */
public final class HeaderRows extends DataClassSuper {
    public SchemeAuthority header;
    public List rows;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HeaderRows)) return false;
        HeaderRows other = (HeaderRows) obj;
        return Preconditions2.areEqual(this.header, other.header)
                && Preconditions2.areEqual(this.rows, other.rows);
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.objectHash(this.header);
        // The header hash seeds the result, and combineHash folds in the rows list.
        return CoroutineUtils.combineHash(this.rows, result);
    }

    /**
     * header and rows start null until callers assign them.
     */
    public HeaderRows() {
        super(0);
    }
}
