/*
 * Pairs a String with a raw Map in public mutable fields.
 */
package app.messaging;

import java.util.Map;

public final class StringMapHolder3 {
    public String text;
    public Map map;
}
