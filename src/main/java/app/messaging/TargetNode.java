/*
 * Pairs a name from ContinuationHelper with a URI holder built over MessengerUtils.getSponsorTree
 * as TargetUriNode; the holder is null if that tree is absent.
 */
package app.messaging;

public final class TargetNode extends BaseModel2 implements NamedUriNode {
    @Override
    public TargetUriProvider getUriHolder() {
        ElementNode node = MessengerUtils.getSponsorTree(this);
        if (node == null) {
            return null;
        }
        return new TargetUriNode(node);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public TargetNode(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
