/*
 * Holder for one int code, with equality and hashing based only on that code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CodeHolder extends DataClassSuper {
    public int code;

    public CodeHolder() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance is equal at once; otherwise the other must be a CodeHolder with the same
        // code.
        if (this != obj) {
            if (!(obj instanceof CodeHolder)) {
                return false;
            }
            if (this.code != ((CodeHolder) obj).code) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The code itself is the hash, so a code of 7 hashes to 7, matching equals.
        return this.code;
    }
}
