/*
 * Visibility view whose one accessor reads a boolean field by numeric key.
 */
package app.messaging;

public final class Visibility2 extends BaseModel2 implements VisibilityApi {
    @Override
    public boolean isVisible() {
        return ModelRuntime.getBooleanField(358182482);
    }

    public Visibility2(ElementNode node) {
        super(node);
    }
}
