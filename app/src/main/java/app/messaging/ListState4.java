/*
 * List state with two flags fixed by the constructor, three mutable progress flags starting false,
 * and an items list created per instance.
 */
package app.messaging;

import java.util.List;

public final class ListState4 {
    public final boolean isFirst;
    public final boolean isSecond;
    public boolean done;
    public boolean pending;
    public boolean running;
    public final List items = CollectionFactory.newList();

    public ListState4(boolean z, boolean z2) {
        this.isFirst = z;
        this.isSecond = z2;
    }
}
