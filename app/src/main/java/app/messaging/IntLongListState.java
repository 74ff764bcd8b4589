/*
 * Holds a count, a size, a boxed Long id, a name and a raw List.
 */
package app.messaging;

import java.util.List;

public final class IntLongListState {
    public int count;
    public int size;
    public Long id;
    public String name;
    public List items;
}
