/*
 * Holds a Guava ImmutableList beside a boxed Integer that may be null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImmutableListHolderA {
    public ImmutableList list;
    public Integer integer;
}
