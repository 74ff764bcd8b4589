package app.messaging;

/**
 * Wraps the child under a fixed key as a BannerList for getItemList, and returns null when that
 * child is missing.
 */
public final class Footer extends BaseModel2 implements ItemListHolder10 {

    @Override
    public ItemList19 getItemList() {
        ElementNode elementNode = ModelRuntime.getNode(-1680075641);
        if (elementNode != null) {
            return new BannerList(elementNode);
        }
        return null;
    }

    public Footer(ElementNode elementNode) {
        super(elementNode);
    }
}
