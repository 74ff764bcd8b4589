/*
 * Exposes an optional DetailsSource by wrapping the subtree at its key in a DetailsBlock, or
 * returns null when that subtree is absent.
 */
package app.messaging;

public final class DetailsHolder extends BaseModel2 implements LayoutSource {
    @Override
    public LinkPairInfo getLayout() {
        ElementNode h = ModelRuntime.getTree(-331141303);
        if (h != null) {
            return new DetailsBlock(h);
        }
        return null;
    }

    public DetailsHolder(ElementNode h) {
        super(h);
    }
}
