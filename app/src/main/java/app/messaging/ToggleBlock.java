/*
 * Toggle block whose holder node comes from MessagingUiHelpers on this instance. An absent node
 * gives null, and a present one gives a ToggleHolder10.
 */
package app.messaging;

public final class ToggleBlock extends BaseModel2 implements ToggleBlockModel {
    public ToggleBlock(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ToggleHolderModel4 getToggle() {
        ElementNode userNode = MessagingUiHelpers.getUserNode(this);
        if (userNode != null) {
            return new ToggleHolder10(userNode);
        }
        return null;
    }
}
