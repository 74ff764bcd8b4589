/*
 * One link of the stats chain: reads an optional child by key and wraps it as a StatsRef,
 * returning null when the child is absent.
 */
package app.messaging;

public final class StatsHolder extends BaseModel2
    implements StatsHolderHolder {

    @Override
    public StatsRefHolder getStatsHolderValue() {
        ElementNode element = tree.getChildNode(92645877);
        return element != null ? new StatsRef(element) : null;
    }

    public StatsHolder(ElementNode element) {
        super(element);
    }
}
