/*
 * Exposes one id string, obtained from BooleanStringHelper.getIdString on this model.
 */
package app.messaging;

public final class RefIdLeaf extends BaseModel2 implements RefIdView {

     @Override
     public String getId() {
        return BooleanStringHelper.getIdString(this);
    }


    public RefIdLeaf(ElementNode node) {
        super(node);
    }
}
