/*
 * IdentityInterface view that exposes only the node's id, through ModelAccessors.readId.
 */
package app.messaging;

public final class Profile4 extends BaseModel implements IdentityInterface {
    @Override
    public String getId() {
        return ModelAccessors.readId(this);
    }

    public Profile4(ElementNode node) {
        super(node);
    }
}
