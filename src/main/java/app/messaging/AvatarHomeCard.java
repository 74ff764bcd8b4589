/*
 * Models the card of an avatar home screen: two optional action children and three keyed text
 * fields. All of them are read again on every call.
 */
package app.messaging;

public final class AvatarHomeCard extends BaseModel2 implements AvatarHomeCardModel {
    public AvatarHomeCard(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ActionHolderModel3 getAction() {
        // Returns null when the node is absent. A present node is wrapped as ActionHolder26, whose
        // own getAction never returns null.
        ElementNode objectNode = ModelRuntime.getObjectNode(2042251018);
        if (objectNode != null) {
            return new ActionHolder26(objectNode);
        }
        return null;
    }

    @Override
    public TextFormatActionModel getStoryAction() {
        // HomeActionBar reads this same key but wraps the node as StoryTextAction; here it becomes
        // a TextFormatAction.
        ElementNode objectNode = ModelRuntime.getObjectNode(-765846122);
        if (objectNode != null) {
            return new TextFormatAction(objectNode);
        }
        return null;
    }

    @Override
    public String getTitle() {
        return ModelRuntime.getStringValue(1323456811);
    }

    @Override
    public String getSubtitle() {
        return ModelRuntime.getStringValue(-1862481657);
    }

    @Override
    public String getCaption() {
        return ModelRuntime.getStringValue(-2092538935);
    }
}
