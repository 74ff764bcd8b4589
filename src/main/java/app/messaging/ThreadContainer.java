/*
 * Screen-level wrapper whose only job is to expose the node's summary child as a ThreadNode4.
 */
package app.messaging;

public final class ThreadContainer extends BaseModel implements GarvoriaScreen {
    @Override
    public ProfileLike getProfile() {
        // There is no null branch here: whatever getNonNullChild returns goes straight to
        // ThreadNode4.
        ElementNode node = IteratorUtil.getNonNullChild(this.modelRuntime, -1390327732);
        return new ThreadNode4(node);
    }

    public ThreadContainer(ElementNode node) {
        super(node);
    }
}
