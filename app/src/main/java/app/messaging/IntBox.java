/*
 * Mutable, serializable holder for a single int whose text form is just the number.
 */
package app.messaging;

import java.io.Serializable;

public final class IntBox implements Serializable {
    public int element;

    public IntBox() {
    }

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }

    public IntBox(int value) {
    }
}
