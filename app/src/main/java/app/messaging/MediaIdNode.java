/*
 * Wraps a node only to expose the id that ModelHelper derives from this model.
 */
package app.messaging;

public final class MediaIdNode extends BaseModel2 implements IdHolder5 {
    @Override
    public String getId() {
        return ModelHelper.getId(this);
    }

    public MediaIdNode(ElementNode node) {
        super(node);
    }
}
