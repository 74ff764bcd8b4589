/*
 * Exposes an optional StyleHolder6: the subtree at its key is wrapped in a Section6, or null is
 * returned when that subtree is absent.
 */
package app.messaging;

public final class SectionsHolder extends BaseModel2 implements StyleHolderSource {
    @Override
    public StyleHolder6 getStyleHolder() {
        ElementNode h = ModelRuntime.getTree(-1001679007);
        if (h != null) {
            return new Section6(h);
        }
        return null;
    }

    public SectionsHolder(ElementNode h) {
        super(h);
    }
}
