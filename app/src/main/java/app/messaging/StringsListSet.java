/*
 * Holds a name, a text, a raw List and a raw Set.
 */
package app.messaging;

import java.util.List;

public final class StringsListSet {
    public String name;
    public String text;
    public List items;
    public java.util.Set keys;
}
