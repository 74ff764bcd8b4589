/*
 * The child tree of a MessageThreadTreeWrapper, a model over the nested tree that the wrapper
 * reads.
 */
package app.messaging;

public final class ThreadTreeChildImpl extends BaseModel2 implements ThreadTreeChild {
    public ThreadTreeChildImpl(ElementNode elementNode) {
        super(elementNode);
    }
}
