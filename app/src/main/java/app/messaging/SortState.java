/*
 * Carries a threshold, count and time with a Comparator and two lookup maps. The comparator and
 * maps are raw types.
 */
package app.messaging;

import java.util.Comparator;
import java.util.Map;

public final class SortState {
    public float threshold;
    public int count;
    public long time;
    public Comparator comparator;
    public Map byId;
    public Map byName;
}
