/*
 * Wraps whatever MessagingHelpers2.getNonNullChild returns in a ReactionMetaList, without the null
 * branch other holders have.
 */
package app.messaging;

public final class ReactionList extends BaseModel2 implements PageInfoSource {
    @Override
    public PageItemList getPageInfo() {
        return new ReactionMetaList(MessagingHelpers2.getNonNullChild(this.treeReader, -1465288305));
    }

    public ReactionList(ElementNode treeReader) {
        super(treeReader);
    }
}
