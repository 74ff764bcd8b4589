/*
 * Always wraps its required child as Item3 with no null check, so every call returns a new
 * wrapper.
 */
package app.messaging;

final public class ActorHolder extends BaseModel2 implements StyleHolder2 {
    @Override
    public ItemSlotsAlt getStyle() {
        return new Item3(NodeAccess.requireTreeValue(ModelRuntime, -1391701766));
    }

    public ActorHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
