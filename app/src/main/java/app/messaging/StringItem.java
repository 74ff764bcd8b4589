package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Single-string value object whose equality compares value through Preconditions2.areEqual.
 */
public final class StringItem extends DataClassSuper
{
    public String value;

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof StringItem && Preconditions2.areEqual(this.value, ((StringItem)o).value));
    }

    @Override
    public int hashCode() {
        // Uses the String hash of value; for example, value "a" gives 97.
        return this.value.hashCode();
    }

    public StringItem() {
        super(0);
    }
}
