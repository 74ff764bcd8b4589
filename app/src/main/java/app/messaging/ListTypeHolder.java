/*
 * Holds two strings, a list, an int count, an event source and a state holder.
 */
package app.messaging;

import java.util.List;

public final class ListTypeHolder {

    public String text0;
    public List items;
    public String text1;
    public int count;
    public EventSource eventSource;
    public StateHolder stateHolder;
}
