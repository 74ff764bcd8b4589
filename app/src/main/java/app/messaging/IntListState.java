/*
 * Holds an ImmutableList of items and three ints named x, y and z.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class IntListState {
    public ImmutableList items;
    public int x;
    public int y;
    public int z;
}
