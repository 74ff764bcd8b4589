/*
 * Transforms one Guava ImmutableList into another, and the input list itself cannot be modified.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MessageCollapser {
    ImmutableList transform(ImmutableList immutableList);
    default ImmutableList collapse(ImmutableList immutableList) { return null; }
}
