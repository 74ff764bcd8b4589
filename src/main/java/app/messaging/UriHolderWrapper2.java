/*
 * Gives an id and name via ContinuationHelper, and a URI link from the node
 * MessengerUtils.getSponsorTree returns. That node is wrapped as UriWrapper, or null when none is
 * found.
 */
package app.messaging;

public final class UriHolderWrapper2 extends BaseModel2 implements UriHolderProvider {
    @Override
    public final ReferenceProvider getUriLink() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        return sponsorTree != null ? new UriWrapper4(sponsorTree) : null;
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getIdString(this);
    }

    @Override
    public final String getName() {
        return ContinuationHelper.getNameString(this);
    }

    public UriHolderWrapper2(ElementNode treeNode) {
        super(treeNode);
    }
}
