/*
 * Pairs a String with a raw List; both references start null.
 */
package app.messaging;

import java.util.List;

public final class StringListHolder4 {
    public String text;
    public List list;
}
