/*
 * Holds a ResultNode, an ObserverCallback, three strings, a raw List and an enabled flag.
 */
package app.messaging;

import java.util.List;

public final class ListFlagState {
    public ResultNode result;
    public ObserverCallback first;
    public String second;
    public String third;
    public String fourth;
    public List items;
    public boolean enabled;
}
