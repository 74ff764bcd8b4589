/*
 * Resolves the optional child under one key into a PageHolder2 banner source, and returns null
 * when that key holds no node.
 */
package app.messaging;

public final class PageWrapper extends BaseModel2 implements BannerHolder2 {

    @Override
    public final BannerSource getBannerSource() {
        ElementNode node = modelRuntime.getNodeField(-708702006);

        if (node != null) {
            return new PageHolder2(node);
        }
        return null;
    }

    public PageWrapper(ElementNode element) {
        super(element);
    }
}
