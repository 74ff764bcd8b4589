/*
 * Minimal IdLike view whose only getter passes the id read to ModelAccessors.readId.
 */
package app.messaging;

public final class ImageRef5 extends BaseModel implements IdLike {
    @Override
    public String getId() {
        return ModelAccessors.readId(this);
    }

    public ImageRef5(ElementNode node) {
        super(node);
    }
}
