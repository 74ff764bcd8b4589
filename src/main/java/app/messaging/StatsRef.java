/*
 * Wraps the element from MessagingUiHelpers.getChildTree in a StatsNode, and passes null through
 * when the helper finds no element.
 */
package app.messaging;

public final class StatsRef extends BaseModel2
    implements StatsRefHolder {

    @Override
    public StatsNodeHolder getStatsRefValue() {
        ElementNode element = MessagingUiHelpers.getChildTree(this);
        return element != null ? new StatsNode(element) : null;
    }

    public StatsRef(ElementNode element) {
        super(element);
    }
}
