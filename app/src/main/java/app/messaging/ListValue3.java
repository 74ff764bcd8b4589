/*
 * A ComposeValue that holds a List of elements. Equality and hashing defer to that list, so two
 * values holding lists with equal content compare equal.
 */
package app.messaging;

import com.meta.viewhierarchy.compose.ComposeValue;

import java.util.List;

public final class ListValue3 extends ComposeValue {
    public List elements;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ListValue3) {
                ListValue3 other = (ListValue3) o;
                if (Checks.areEqual(elements, other.elements)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses List.hashCode, which is computed from every element in order. The list must be set
        // before hashing, and changing its contents changes the hash.
        return this.elements.hashCode();
    }

    @Override
    public String toString() {
        // Prints the list through its own toString inside the List prefix.
        return MessagingUtils2.formatWithParen("List(elements=", elements);
    }
}
