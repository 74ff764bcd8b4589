/*
 * Reads the id the same way as IdHolder9, under the IdentitySource type. SourceLinkHolder creates
 * it.
 */
package app.messaging;

public final class IdHolderB2 extends BaseModel2 implements IdentitySource {
    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    public IdHolderB2(ElementNode node) {
        super(node);
    }
}
