/*
 * Wraps an optional state child as ThreadState7, returning null when absent; it sits between
 * ThreadStateHolder2 and ThreadState7.
 */
package app.messaging;

public final class ThreadStateWrapper2 extends BaseModel2 implements BriefBlockView {

    @Override
    public BriefNodeView getState() {
        ElementNode child = node.getNullableNode(-839097550);
        if (child == null) {
            return null;
        }
        return new ThreadState7(child);
    }

    public ThreadStateWrapper2(ElementNode parent) {
        super(parent);
    }
}
