/*
 * getHeader reads the header as ActorNode4 through getCachedNullableConcreteReinterpret, passing
 * one extra key beyond ShareNode's matching read.
 */
package app.messaging;

public final class AudiencePreviewNode extends GraphQLTreeNode implements HeaderSourceProvider {
    public AudiencePreviewNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ArchiveNode getHeader() {
        return (ArchiveNode) getCachedNullableConcreteReinterpret(731434814, 80218325, ActorNode4.class, -435972847);
    }
}
