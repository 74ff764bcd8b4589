/*
 * Pairs an int array with a raw List; this class allocates neither.
 */
package app.messaging;

import java.util.List;

public final class ListArrayHolder {
    public int[] indices;
    public List items;
}
