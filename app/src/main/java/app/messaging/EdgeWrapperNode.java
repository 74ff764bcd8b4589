/*
 * Wrapper whose edge getter reads an EdgeNode with getTree, passing a class and an int but no key.
 */
package app.messaging;

public final class EdgeWrapperNode extends GraphQlTree implements HasMediaHolder {
    public EdgeWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasMediaHolder
    public HasMedia getEdge() {
        return (HasMedia) getTree(EdgeNode.class, 319407007);
    }
}
