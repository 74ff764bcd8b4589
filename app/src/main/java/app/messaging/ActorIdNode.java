/*
 * Actor view exposing only an id, obtained from ContinuationHelper.getIdValue.
 */
package app.messaging;

public final class ActorIdNode extends BaseModel2 implements MediaId {
    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public ActorIdNode(ElementNode h) {
        super(h);
    }
}
