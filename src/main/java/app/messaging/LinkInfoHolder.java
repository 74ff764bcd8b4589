/*
 * Returns a new LinkInfo6 around the child from getNonNullChild, without a null check here.
 */
package app.messaging;

public final class LinkInfoHolder extends BaseModel2 implements LinkInfoHolderLike {
    @Override
    public Strings4 getLinkInfo() {
        return new LinkInfo6(MessagingHelpers2.getNonNullChild(this.node, -770148709));
    }

    public LinkInfoHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
