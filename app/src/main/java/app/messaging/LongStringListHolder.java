/*
 * Groups a long time, a text string and a raw List in public fields.
 */
package app.messaging;

import java.util.List;

public final class LongStringListHolder {
    public long time;
    public String text;
    public List items;
}
