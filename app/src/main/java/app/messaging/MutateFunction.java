/*
 * Despite its name, maps one raw ImmutableList to another raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MutateFunction {
    ImmutableList filterItems(ImmutableList immutableList);
}
