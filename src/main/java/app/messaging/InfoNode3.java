/*
 * Wraps one child, fetched through MessagingHelpers2.getNonNullChild, as a UrlList2 without a null
 * check.
 */
package app.messaging;

public final class InfoNode3 extends BaseModel2 implements InfoNode3Api {
    @Override
    public UrlList2Api getInfo() {
        return new UrlList2(MessagingHelpers2.getNonNullChild(node, -1972677405));
    }

    public InfoNode3(ElementNode elementNode) {
        super(elementNode);
    }
}
