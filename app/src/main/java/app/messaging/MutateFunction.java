/*
 * Despite its name, maps one raw ImmutableList to another raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The functions name it mutate or filter; filterItems reads whichever one a function gives, and a
 * function that gives none leaves the list as it is.
 */
public interface MutateFunction {
    default ImmutableList filterItems(ImmutableList immutableList) { return mutate(immutableList); }
    default ImmutableList mutate(ImmutableList immutableList) { return filter(immutableList); }
    default ImmutableList filter(ImmutableList immutableList) { return immutableList; }
}
