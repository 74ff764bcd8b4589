/*
 * Fills an analytics event with item ids, item count, latency, mapped item types and a context
 * built from the account types, then returns that same event. All of these values are captured at
 * construction. A null item-type list logs item_types as null, while ids, count and latency are
 * written as given.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemsLogFiller extends LambdaBase implements Function1 {
    public final List $itemIds;
    public final int $numItems;
    public final long $latencyMs;
    public final List $itemTypes;
    public final EventHelper this$0;
    public final List $accountTypes;

    public ItemsLogFiller(EventHelper helper, List itemIds, List itemTypes, List accountTypes, int numItems, long latencyMs) {
        super(1);
        $itemIds = itemIds;
        $numItems = numItems;
        $latencyMs = latencyMs;
        $itemTypes = itemTypes;
        this$0 = helper;
        $accountTypes = accountTypes;
    }

    @Override
    public Object invoke(Object input) {
        AnalyticsEvent3 event = (AnalyticsEvent3) input;
        Preconditions2.checkEvent(event);
        List itemIds = $itemIds;
        event.data.putList("item_ids", itemIds);
        event.putLong("num_items", CoroutineUtils.longOf($numItems));
        event.putLong("latency_ms", $latencyMs);
        List itemTypes = $itemTypes;
        ArrayList types;
        if (itemTypes != null) {
            types = ListCopier2.newListFor(itemTypes);
            Iterator iterator = itemTypes.iterator();
            while (iterator.hasNext()) {
                // Items are mapped in iteration order, so item_types lines up position by position
                // with the source list.
                types.add(EventHelper.mapItemType(CollectionFactory.nextItem(iterator)));
            }
        } else {
            types = null;
        }
        event.data.putList("item_types", types);
        event.putString("additional_context", EventHelper.buildContext($accountTypes));
        return event;
    }
}
