/*
 * Wraps an ElementNode and adds no accessors beyond those of BaseModel2.
 */
package app.messaging;

public final class StoryActionData extends BaseModel2 implements StoryActionDataModel {
    public StoryActionData(ElementNode elementNode) {
        super(elementNode);
    }
}
