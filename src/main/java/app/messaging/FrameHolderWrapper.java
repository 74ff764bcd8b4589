/*
 * Obtains its frame from AppHelpers.unwrapCachedResult applied to this wrapper, reading no key
 * itself.
 */
package app.messaging;

public final class FrameHolderWrapper extends BaseModel2 implements FrameHolder4 {
    public FrameHolderWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public ResultNode getFrame() {
        return AppHelpers.unwrapCachedResult(this);
    }
}
