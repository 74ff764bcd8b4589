/*
 * A raw list, two raw sets, and a count starting at zero.
 */
package app.messaging;

import java.util.List;

/** List, sets, and count */
public final class ListSetCountHolder {
    public int count;
    public java.util.Set firstSet;
    public List items;
    public java.util.Set secondSet;
}
