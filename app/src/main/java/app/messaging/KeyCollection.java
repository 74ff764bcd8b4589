package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

/**
 * Holds two strings around a raw List. Equality checks primaryText, then items, then
 * secondaryText, and the hash seeds the list step with primaryText and adds secondaryText at the
 * end.
 */
public final class KeyCollection extends DataClassSuper {

    public String primaryText;
    public List items;
    public String secondaryText;

    public KeyCollection() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyCollection)) return false;
        KeyCollection that = (KeyCollection) o;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(items, that.items)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = CoroutineUtils.nullableHash(primaryText);
        // The list hash is taken with the primary text's hash as its seed, and the secondary
        // text's part is added unscaled. For example, 30 and 4 give 34.
        return StringFormatter3.seededHash(items, hash) + MiscUtils.hashCodeOrZero(secondaryText);
    }
}
