/*
 * Holds a long, a String and a raw Map in public fields.
 */
package app.messaging;

import java.util.Map;

public final class LongStringMapHolder {
    public long time;
    public String text;
    public Map map;
}
