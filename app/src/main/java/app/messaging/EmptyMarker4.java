/*
 * A ValueWrapperBase marker with no fields, whose hash is the constant 0.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EmptyMarker4 extends DataClassSuper implements ValueWrapperBase {
    public EmptyMarker4() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is always equal; another EmptyMarker4 counts as equal only when
        // Preconditions2.isEmpty() also returns true.
        return this == obj || (obj instanceof EmptyMarker4) && Preconditions2.isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
