/*
 * Holds a long, a String and a raw List in public fields.
 */
package app.messaging;

import java.util.List;

public final class LongStringListHolder2 {
    public long time;
    public String text;
    public List list;
}
