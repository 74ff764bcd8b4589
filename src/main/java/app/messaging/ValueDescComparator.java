/*
 * Orders ValuedEntry values by their address value, largest first, and throws
 * CollectionFactory.nullValueError when either entry lacks details or an address.
 */
package app.messaging;

import java.util.Comparator;

public final class ValueDescComparator implements Comparator {
    public static final ValueDescComparator A00 = new ValueDescComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        int compare;
        ValuedEntry entry = (ValuedEntry) obj;
        ValuedEntry entry2 = (ValuedEntry) obj2;
        EntryDetails details = entry.getDetails();
        if (details == null) {
            throw CollectionFactory.nullValueError("Required value was null.");
        } else if (entry2.getDetails() != null) {
            EntryAddress address = entry.getDetails().getAddress();
            if (address != null) {
                EntryAddress address2 = entry2.getDetails().getAddress();
                if (address2 != null) {
                    // The swapped arguments give descending order; Double.compare ranks NaN above
                    // every number, so NaN entries sort first, and it ranks 0.0 above -0.0.
                    compare = Double.compare(address2.getValue(), address.getValue());
                    return compare;
                }
                throw CollectionFactory.nullValueError("Required value was null.");
            }
            throw CollectionFactory.nullValueError("Required value was null.");
        } else {
            throw CollectionFactory.nullValueError("Required value was null.");
        }
    }
}
