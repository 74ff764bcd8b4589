/*
 * Holds a raw map and three strings as public fields.
 */
package app.messaging;

import java.util.Map;

public final class StringMapHolder2 {
    public Map map;
    public String first;
    public String second;
    public String third;
}
