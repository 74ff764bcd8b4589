package app.messaging;

/**
 * Wraps the content node from MessengerUtils.getContentNode as a Footer, which leads down to the
 * BannerList. It returns null when the node is absent.
 */
public final class FooterOwner extends BaseModel2 implements ItemListHolderSource {

    @Override
    public ItemListHolder10 getItemListHolder() {
        ElementNode elementNode = MessengerUtils.getContentNode(this);
        if (elementNode != null) {
            return new Footer(elementNode);
        }
        return null;
    }

    public FooterOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
