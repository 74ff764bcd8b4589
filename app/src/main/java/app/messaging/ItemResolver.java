/*
 * Resolves an untyped result from two ints and a value, or from an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemResolver {
    Object resolve(int first, int second, Object value);

    Object resolveAll(ImmutableList immutableList);
}
