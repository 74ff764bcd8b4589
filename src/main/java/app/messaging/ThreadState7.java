/*
 * Adapts a state node to BriefNodeView with two optional children: an author wrapped as
 * ThreadAuthor, read under the same key ThreadData uses for its user, and a status wrapped as
 * ThreadStatus2. Each getter returns null when its child is missing.
 */
package app.messaging;

public final class ThreadState7 extends BaseModel2 implements BriefNodeView {

    @Override
    public ThumbNodeView getAuthor() {
        ElementNode child = node.getNullableNode(-184856909);
        if (child == null) {
            return null;
        }
        return new ThreadAuthor(child);
    }

    @Override
    public StatusValueView getStatus() {
        ElementNode child = node.getNullableNode(-1467128510);
        if (child == null) {
            return null;
        }
        return new ThreadStatus2(child);
    }

    public ThreadState7(ElementNode parent) {
        super(parent);
    }
}
