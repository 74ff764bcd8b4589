/*
 * Wraps the node that BaseModel2.getNode yields for this model as an ActionLink2 timeline source,
 * and returns null when there is none.
 */
package app.messaging;

public final class ActionLinkHolder extends BaseModel2 implements TimelineHolder {

    @Override
    public final TimelineSource getTimelineSource() {
        ElementNode node = BaseModel2.getNode(this);

        if (node != null) {
            return new ActionLink2(node);
        }
        return null;
    }

    public ActionLinkHolder(ElementNode element) {
        super(element);
    }
}
