/*
 * Wraps story format data whose one child is a keyed detail node, returned as StoryActionData or
 * null when absent.
 */
package app.messaging;

public final class StoryTextFormat extends BaseModel2 implements StoryTextFormatModel {
    public StoryTextFormat(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public StoryActionDataModel getDetail() {
        ElementNode objectNode = ModelRuntime.getObjectNode(-1071752347);
        if (objectNode != null) {
            return new StoryActionData(objectNode);
        }
        return null;
    }
}
