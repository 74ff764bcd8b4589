/*
 * Returns the name that ContinuationHelper.readName computes when given this wrapper.
 */
package app.messaging;

public final class NamedNode16 extends BaseModel2 implements NamedNode16Api {
    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public NamedNode16(ElementNode elementNode) {
        super(elementNode);
    }
}
