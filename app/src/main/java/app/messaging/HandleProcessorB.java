/*
 * Exposes only an id and a name, both read through ContinuationHelper's shared readers on this
 * model.
 */
package app.messaging;

public final class HandleProcessorB extends BaseModel2 implements HandleProcessorLike {
    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public HandleProcessorB(ElementNode elementNode) {
        super(elementNode);
    }
}
