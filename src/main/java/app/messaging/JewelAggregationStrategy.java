/*
 * A view that JewelAggregator implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.util.List;
import java.util.Set;

public interface JewelAggregationStrategy {
    Set getSupportedTypes();

    AggregatedJewel aggregate(List list);

    List groupItems(List list);

    List mergeActions(List list);
}
