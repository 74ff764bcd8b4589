/*
 * Defines a set of 20 Request constants and a reverse map from each constant's mValue back to the
 * constant. Code can use the map to turn a stored value into its Request.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ReactionTypes2 {
    public static final java.util.Set REACTION_TYPES = SetFactory.setOf(new Request[]{Request.REQUEST_03, Request.REQUEST_04, Request.REQUEST_05, Request.REQUEST_06, Request.REQUEST_07, Request.REQUEST_0D, Request.REQUEST_0E, Request.REQUEST_08, Request.REQUEST_0B, Request.REQUEST_0H, Request.REQUEST_0F, Request.REQUEST_0G, Request.REQUEST_0I, Request.REQUEST_0C, Request.REQUEST_09, Request.REQUEST_0A, Request.REQUEST_0J, Request.REQUEST_0L, Request.REQUEST_0M, Request.REQUEST_0N});
    public static final Map reactionsByValue;

    static {
        // The capacity comes from the set's size hint, with 10 as the fallback, and is then raised
        // to at least 16. For example, a helper result of 12 becomes 16.
        int i = MapFactory.mapCapacity(ListCopier.sizeHint(REACTION_TYPES, 10));
        if (i < 16) {
            i = 16;
        }
        AbstractMap map = CoroutineUtils.newHashMap(i);
        Iterator iterator = REACTION_TYPES.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Request request = (Request) next;
            // If two constants shared the same mValue, the one met later in iteration would
            // replace the earlier one.
            map.put(request.mValue, next);
        }
        reactionsByValue = map;
    }
}
