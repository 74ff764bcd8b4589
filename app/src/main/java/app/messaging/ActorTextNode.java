/*
 * Exposes a single heading string read from its node under one key.
 */
package app.messaging;

final public class ActorTextNode extends BaseModel2 implements TitleHolder4 {
    @Override
    public String getHeading() {
        return ModelRuntime.getStringValue(1814466875);
    }

    public ActorTextNode(ElementNode elementNode) {
        super(elementNode);
    }
}
