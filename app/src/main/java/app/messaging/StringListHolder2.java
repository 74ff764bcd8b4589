/*
 * Pairs a string name with a raw List; both start out null.
 */
package app.messaging;

import java.util.List;

public final class StringListHolder2 {
    public String name;
    public List items;
}
