/*
 * getScheduleSource gets its child via BaseModel2.getChild, wraps it as
 * PausableNodeHolder, and yields null when no such child is present.
 */
package app.messaging;

public final class PausableNodeContainer extends BaseModel2 implements ScheduleProvider2 {
    @Override // app.messaging.ScheduleProvider2
    public ScheduleSource2 getScheduleSource() {
        ElementNode node = BaseModel2.getChild(this);
        if (node != null) {
            return new PausableNodeHolder(node);
        }
        return null;
    }

    public PausableNodeContainer(ElementNode rawData) {
        super(rawData);
    }
}
