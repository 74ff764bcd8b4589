/*
 * Top of the thread-data chain: it takes its child through getNonNullChild and always returns a
 * new ThreadDataWrapper, never null.
 */
package app.messaging;

public final class ThreadDataHolder3 extends BaseModel2 implements StatusBlockRefView {

    @Override
    public StatusBlockView getThreadData() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -1228383713);
        return new ThreadDataWrapper(child);
    }

    public ThreadDataHolder3(ElementNode parent) {
        super(parent);
    }
}
