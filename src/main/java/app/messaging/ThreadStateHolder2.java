/*
 * Root of the thread-state chain: it fetches its child with getNonNullChild and always returns a
 * new ThreadStateWrapper2 around it.
 */
package app.messaging;

public final class ThreadStateHolder2 extends BaseModel2 implements BriefRootView {

    @Override
    public BriefBlockView getThreadState() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 809278534);
        return new ThreadStateWrapper2(child);
    }

    public ThreadStateHolder2(ElementNode parent) {
        super(parent);
    }
}
