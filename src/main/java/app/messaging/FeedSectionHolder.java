/*
 * Gets its child from ModelAccessors.getSecondaryTree and wraps it in a FeedSection, or returns
 * null. Its own dismissed flag is read from a key separate from the one FeedSection uses.
 */
package app.messaging;

public final class FeedSectionHolder extends BaseModel2 implements Dismissable4 {
    @Override
    public DismissStateRef getDismissState() {
        ElementNode h = ModelAccessors.getSecondaryTree(this);
        if (h != null) {
            return new FeedSection(h);
        }
        return null;
    }

    @Override
    public boolean isDismissed() {
        return ModelRuntime.getBoolean(-76871022);
    }

    public FeedSectionHolder(ElementNode h) {
        super(h);
    }
}
