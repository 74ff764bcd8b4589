/*
 * Wraps its required child as ActorDetails with no null check, so every call returns a new
 * wrapper.
 */
package app.messaging;

final public class ConnectionHolder extends BaseModel2 implements PriceHolder {
    @Override
    public ItemSlots getPriceInfo() {
        return new ActorDetails(NodeAccess.requireTreeValue(ModelRuntime, -1622376631));
    }

    public ConnectionHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
