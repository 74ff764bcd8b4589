/*
 * A selectable labelled entry whose identity is its key alone. equals and hashCode both read only
 * key, so two entries with the same key but different labels count as one item in sets and maps.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyedLabel extends DataClassSuper implements Selectable {
    public String key;
    public String label;

    public KeyedLabel() {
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
        if (this == other) return true;
        if (!(other instanceof KeyedLabel)) return false;
        KeyedLabel that = (KeyedLabel) other;
        return Equality.areEqual(this.key, that.key);
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0; otherwise the key's own string hash is used, which matches the
        // key-only equality.
        String value = this.key;
        int result = 0;
        if (value != null) {
            result = value.hashCode();
        }
        return result;
    }

}
