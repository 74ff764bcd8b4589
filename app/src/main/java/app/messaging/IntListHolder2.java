/*
 * Pairs an int count with a raw List; nothing here keeps the count equal to the list size.
 */
package app.messaging;

import java.util.List;

public final class IntListHolder2 {
    public int count;
    public List items;
}
