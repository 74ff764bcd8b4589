/*
 * Pairs a list event with its source; items starts null and is the only field that can be
 * reassigned.
 */
package app.messaging;

import java.util.List;

public final class ListHolder36 {
    public final ListSource source;
    public final ListEvent event;
    public List items;

    public ListHolder36(ListEvent event, ListSource source) {
        this.source = source;
        this.event = event;
    }
}
