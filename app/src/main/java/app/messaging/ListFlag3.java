/*
 * Holds a titled list of items with an enabled flag, and compares and hashes instances on all
 * three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListFlag3 extends DataClassSuper {
    public String title;
    public List items;
    public boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // items is compared first, then title, and then the primitive flag by value.
            return (obj instanceof ListFlag3) && Preconditions2.areEqual(this.items, ((ListFlag3) obj).items) && Preconditions2.areEqual(this.title, ((ListFlag3) obj).title) && this.enabled == ((ListFlag3) obj).enabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.objectHashOrZero(this.items);
        // The items and title hashes are summed, the sum is weighted by 31, and enabled is then
        // combined in; items hash 2 and title hash 3 give a seed of 155.
        return BooleanHashHelper.combineBooleanHash(this.enabled, (result + MiscUtils.hashCodeOrZero(this.title)) * 31);
    }

    public ListFlag3() {
        super(0);
    }
}
