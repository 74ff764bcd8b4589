/*
 * Exposes one id string from the wrapped node through ContinuationHelper. TargetRef creates it.
 */
package app.messaging;

public final class IdHolder9 extends BaseModel2 implements IdSource2 {
    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    public IdHolder9(ElementNode node) {
        super(node);
    }
}
