/*
 * Holds a mutable ImmutableList; the no-argument constructor starts it empty, the int constructor
 * leaves it null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImmutableListHolder  {
    public ImmutableList list;

    public ImmutableListHolder() {
        list = ImmutableList.of();
    }

    public ImmutableListHolder(int ignored) {}
}
