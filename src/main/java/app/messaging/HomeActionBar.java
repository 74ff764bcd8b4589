/*
 * Models an action bar with display text from MessengerUtils, a keyed label and an optional story
 * action.
 */
package app.messaging;

public final class HomeActionBar extends BaseModel2 implements HomeActionBarModel {
    public HomeActionBar(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public String getDisplayText() {
        return MessengerUtils.getDisplayName(this);
    }

    @Override
    public String getLabel() {
        return ModelRuntime.getStringValue(-737589909);
    }

    @Override
    public StoryTextActionModel getStoryAction() {
        // Returns null when the node is missing, and otherwise a new StoryTextAction.
        ElementNode objectNode = ModelRuntime.getObjectNode(-765846122);
        if (objectNode != null) {
            return new StoryTextAction(objectNode);
        }
        return null;
    }
}
