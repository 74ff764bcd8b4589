/*
 * Starts the chain StatsWrapper, StatsHolder, StatsRef, StatsNode. Each level wraps one child
 * element and returns null when that child is missing.
 */
package app.messaging;

public final class StatsWrapper extends BaseModel2
    implements StatsWrapperHolder {

    @Override
    public StatsHolderHolder getStatsWrapperValue() {
        ElementNode element = ContinuationHelper.getChildElement(this);
        return element != null ? new StatsHolder(element) : null;
    }

    public StatsWrapper(ElementNode element) {
        super(element);
    }
}
