/*
 * Finds its child with MessagingUiHelpers.getUserNode and wraps it as ToggleNode5, or returns null
 * when that helper finds no node.
 */
package app.messaging;

public final class ToggleHolder6 extends BaseModel2 implements ToggleHolderModel2 {
    public ToggleHolder6(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ToggleModel2 getToggle() {
        ElementNode userNode = MessagingUiHelpers.getUserNode(this);
        if (userNode != null) {
            return new ToggleNode5(userNode);
        }
        return null;
    }
}
