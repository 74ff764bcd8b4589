/*
 * Only fields, with no logic: three raw Sets, an ArrayListMultimap, a raw Map and three flags, with
 * no synchronization.
 */
package app.messaging;

import com.google.common.collect.ArrayListMultimap;

import java.util.Map;

public final class ViewRecycler {
    public java.util.Set setOne;
    public java.util.Set setTwo;
    public java.util.Set setThree;

    public ArrayListMultimap multimap;

    public Map map;

    public boolean flagOne;
    public boolean flagTwo;

    /** Whether recycling is on; a RecyclePolicy picks its flag by it when it is built. */
    public boolean enabled;
}
