/*
 * Holds two strings and a raw list of items.
 */
package app.messaging;

import java.util.List;

public final class StringListHolderG {
    public String first;
    public String second;
    public List items;
}
