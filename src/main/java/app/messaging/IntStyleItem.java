/*
 * Style entry that pairs a StyleField with an int and, when applied, writes that int into the
 * node's NodeStyle. The field takes part only in equals, hashCode and toString; applyTo always
 * writes the same slot, whatever the field is.
 */
package app.messaging;

public final class IntStyleItem implements StyleApplier {
    public final StyleField field;
    public final int value;

    public IntStyleItem(StyleField styleField, int i) {
        this.field = styleField;
        this.value = i;
    }

    @Override
    public void applyTo(Node4 node, ComponentContext2 context) {
        Preconditions2.checkNotNullAt(node, 1);
        int value = this.value;
        NodeStyle style = Node4.getStyle(node);
        // Sets dirty bit 0x80000 before storing the value; this is the only dirtyFlags change this
        // item makes.
        style.dirtyFlags |= 0x80000;
        style.styleValue = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntStyleItem)) {
            return false;
        }
        IntStyleItem that = (IntStyleItem) other;
        return this.field == that.field && this.value == that.value;
    }

    @Override
    public int hashCode() {
        return CoroutineErrors.hashOf(this.field) + this.value;
    }

    @Override
    public String toString() {
        StyleField styleField = this.field;
        int i = this.value;
        return StringConcat.toStringValue(CollectionUtils2.startBuilder(styleField, "IntStyleItem(field=").append(", value=").append(i));
    }
}
