/*
 * Presents an element node as an id and name pair, both read through ContinuationHelper with this
 * node rather than under a key of their own.
 */
package app.messaging;

public final class IdNameNode2 extends BaseModel2 implements NamedEntity7 {

    @Override
    public final String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public final String getName() {
        return ContinuationHelper.readName(this);
    }

    public IdNameNode2(ElementNode elementNode) {
        super(elementNode);
    }
}
