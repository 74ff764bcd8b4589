/*
 * Takes the node that ContinuationHelper.getNodeOf finds for this model and wraps it as a Page2
 * banner, or returns null.
 */
package app.messaging;

public final class PageHolder2 extends BaseModel2 implements BannerSource {

    @Override
    public final PageModel getBanner() {
        ElementNode node = ContinuationHelper.getNodeOf(this);

        if (node != null) {
            return new Page2(node);
        }
        return null;
    }

    public PageHolder2(ElementNode element) {
        super(element);
    }
}
