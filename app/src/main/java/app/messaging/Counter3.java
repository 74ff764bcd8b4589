/*
 * Mutable integer holder whose equality and hash both come straight from value, so a counter
 * holding 7 hashes to 7.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class Counter3 extends DataClassSuper {
    public int value = 0;

    public Counter3() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof Counter3 && this.value == ((Counter3) obj).value;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    public Counter3(int ignored) {
        super(0);
    }
}
