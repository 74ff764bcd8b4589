/*
 * Checks the input for null and returns an empty immutable list when it has no elements; as soon
 * as a first element exists, it is consumed and the error built for the missing contactPickerRow
 * field is thrown.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class ContactPickerFilter implements MutateFunction {
    public ImmutableSet contacts = ImmutableSet.of();

    @Override
    public ImmutableList filterItems(ImmutableList input) {
        Preconditions2.checkParameterNotNull(input);
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = input.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw CollectionFactory.createMissingFieldError("contactPickerRow");
        }
        return builder.build();
    }
}
