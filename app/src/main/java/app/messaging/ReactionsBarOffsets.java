/*
 * An immutable pair of pixel insets (left and top) that offsets the reactions bar. It has value
 * equality, so two instances with the same numbers are equal and hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ReactionsBarOffsets
extends DataClassSuper {
    public final int left;
    public final int top;

    public ReactionsBarOffsets(int n, int n2) {
        // The argument 0 is passed unchanged to DataClassSuper.
        super(0);
        this.left = n;
        this.top = n2;
    }

    public boolean equals(Object object) {
        // An identical reference returns true straight away. Otherwise both coordinates must
        // match.
        if (this != object) {
            if (!(object instanceof ReactionsBarOffsets)) return false;
            object = (ReactionsBarOffsets)object;
            if (this.left != ((ReactionsBarOffsets)object).left) return false;
            if (this.top != ((ReactionsBarOffsets)object).top) return false;
            return true;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two values as left times 31 plus top. For example, (2, 5) hashes to 2*31+5
        // = 67, and so does (1, 36).
        return this.left * 31 + this.top;
    }
}
