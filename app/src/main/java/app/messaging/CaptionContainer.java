/*
 * Returns the caption child as a CaptionModel3, or null when that child node is absent, and builds
 * a new wrapper on every call.
 */
package app.messaging;

public final class CaptionContainer extends BaseModel2 implements CaptionContainerHolder {
    @Override
    public final CaptionHolder getCaptionModel() {
        ElementNode node = modelRuntime.getNode(-814828887);
        if (node != null) {
            return new CaptionModel3(node);
        }
        return null;
    }

    public CaptionContainer(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
