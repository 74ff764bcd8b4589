/*
 * The same key-based identity as KeyedLabel, with the fields declared in the other order: getLabel
 * exposes label, the entry is always selectable, and equality and hashing rest on key only.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyedLabelSwapped extends DataClassSuper implements Selectable {
    public String label;
    public String key;

    public KeyedLabelSwapped() {
        super(0);
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedLabelSwapped)) {
            return false;
        }
        KeyedLabelSwapped other2 = (KeyedLabelSwapped) other;
        return Equality.areEqual(this.key, other2.key);
    }

    @Override
    public int hashCode() {
        // key is dereferenced directly, so it must be set before the object is hashed.
        return this.key.hashCode();
    }

}
