/*
 * Pairs a prefetch sizing option set with one selected value and rejects any selection that is not
 * among the set's options.
 */
package app.messaging;

import java.util.List;

public final class PrefetchSizingOption {

    public final PrefetchSizingOptionSet optionSet;
    public final ValueSource2 selected;

    public PrefetchSizingOption(PrefetchSizingOptionSet set, ValueSource2 paramValue) {
        this.optionSet = set;
        this.selected = paramValue;
        List list = set.options;
        for (Object option : list) {
            // Membership is tested by reference identity, not equals, so an equal but distinct
            // object is rejected; an empty options list always reaches the throw, and a null set
            // throws a NullPointerException at set.options.
            if (option == selected) {
                return;
            }
        }
        throw CollectionFactory.createException("The selected prefetch sizing option must belong to this option set");
    }
}
