/*
 * Exposes an id and a name, both obtained by passing this model to BooleanStringHelper helpers.
 */
package app.messaging;

public final class NamedIdLeaf extends BaseModel2 implements NamedIdView {

     @Override
     public String getId() {
        return BooleanStringHelper.getIdString(this);
    }

     @Override
     public String getName() {
        return BooleanStringHelper.getNameString(this);
    }


    public NamedIdLeaf(ElementNode node) {
        super(node);
    }
}
