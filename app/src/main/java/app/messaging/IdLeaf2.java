/*
 * Exposes one id string, read by passing this model to BooleanStringHelper.getIdString.
 */
package app.messaging;

public final class IdLeaf2 extends BaseModel2 implements IdView {

     @Override
     public String getId() {
        return BooleanStringHelper.getIdString(this);
    }


    public IdLeaf2(ElementNode node) {
        super(node);
    }
}
