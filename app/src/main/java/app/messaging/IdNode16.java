/*
 * Single id value, read through ContinuationHelper.readId for this node.
 */
package app.messaging;

public final class IdNode16 extends BaseModel2 implements IdApi {

    public IdNode16(ElementNode element) {
        super(element);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
