package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.Map;

// ─── List, Map & Count ───

/** Items, map, and count */
public final class ListMapCountHolder {
    /**
     * count is a nullable Integer, not derived from items or map.
     */
    public Integer count;
    public String label;
    public ImmutableList items;
    public Map map;
}
