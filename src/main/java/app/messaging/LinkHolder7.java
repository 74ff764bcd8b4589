/*
 * Wraps the node that BaseModel2.getNode returns for this model as a Link2 schedule source, or
 * returns null when there is none.
 */
package app.messaging;

public final class LinkHolder7 extends BaseModel2 implements ScheduleHolder {

    @Override
    public final ScheduleSource getScheduleSource() {
        ElementNode node = BaseModel2.getNode(this);

        if (node != null) {
            return new Link2(node);
        }
        return null;
    }

    public LinkHolder7(ElementNode element) {
        super(element);
    }
}
