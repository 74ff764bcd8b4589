/*
 * StyleSource2 holding a single selected flag, compared and hashed by that flag alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ToggleContent extends DataClassSuper implements StyleSource2 {
    public boolean selected;

    public ToggleContent() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToggleContent) {
                return this.selected == ((ToggleContent) obj).selected;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With only one boolean feeding the hash, every instance hashes to one of two values.
        return BooleanHashHelper.hashBoolean(this.selected);
    }
}
