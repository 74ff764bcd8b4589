/*
 * Wraps an owner node that exposes only an id, read through ContinuationHelper.
 */
package app.messaging;

public final class WorldOwner extends BaseModel2 implements WorldOwnerModel {
    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public WorldOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
