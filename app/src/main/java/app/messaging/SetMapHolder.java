/*
 * Holds a list, a map, a set, an int count and a boxed count that starts null.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class SetMapHolder {

    public List listA;
    public Map map;
    public java.util.Set set;
    public int count;
    public Integer boxedCount;
}
