/*
 * Root whose getRoot always builds a ThreadSummary9 from a child obtained through getNonNullChild,
 * so it never returns null.
 */
package app.messaging;

public final class RootNode9 extends BaseModel2 implements RootView {
    @Override
    public ProfileRootLike getRoot() {
        return new ThreadSummary9(MessagingHelpers2.getNonNullChild(this.modelRuntime, 1127315489));
    }

    public RootNode9(ElementNode node) {
        super(node);
    }
}
