/*
 * Wrapper whose body getter reads a HeaderWrapperNode through getRequiredTree, not the nullable
 * readers that most sibling nodes use.
 */
package app.messaging;

public final class BodyWrapperNode extends GraphQlTree implements HasBody {
    public BodyWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasBody
    public HasHeaderWrapper getBody() {
        return (HasHeaderWrapper) getRequiredTree(HeaderWrapperNode.class, 1539096676);
    }
}
