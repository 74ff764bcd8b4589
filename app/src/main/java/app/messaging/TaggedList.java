/*
 * Holds a labeled list of items at an int position, and two instances are equal when the label,
 * the list and the position all match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TaggedList extends DataClassSuper {
    public int position;
    public String label;
    public List items;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The label and the list are compared before the primitive position.
            return (obj instanceof TaggedList) && Preconditions2.areEqual(this.label, ((TaggedList) obj).label) && Preconditions2.areEqual(this.items, ((TaggedList) obj).items) && this.position == ((TaggedList) obj).position;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(this.label);
        // items is combined into label's hash, and position is then added unweighted, so position
        // 3 raises the result by exactly 3.
        return StringFormatter3.combineNullableHash(this.items, result) + this.position;
    }

    public TaggedList() {
        super(0);
    }
}
