/*
 * Exposes a single shown-or-hidden boolean read from its node.
 */
package app.messaging;

final public class StoryFlag2 extends BaseModel2 implements VisibilityHolder2 {

    @Override
    public boolean isVisible() {
        return ModelRuntime.getBooleanValue(-1465743621);
    }

    public StoryFlag2(ElementNode elementNode) {
        super(elementNode);
    }
}
