/*
 * Holds a text string, a raw list of items and a raw set of keys.
 */
package app.messaging;

import java.util.List;

public final class StringListSetHolder {
    public String text;
    public List items;
    public java.util.Set keys;
}
