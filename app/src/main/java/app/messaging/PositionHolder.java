/*
 * Mutable holder for a single int position, which starts at zero.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PositionHolder extends DataClassSuper {
    public int position;

    public PositionHolder() {
        super(0);
    }
}
