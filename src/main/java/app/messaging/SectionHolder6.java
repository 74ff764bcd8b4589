/*
 * Exposes an optional CardHolderSource by wrapping the subtree at its key in a CardHolder2, and
 * returns null when that subtree is absent.
 */
package app.messaging;

public final class SectionHolder6 extends BaseModel2 implements StyleSource3 {
    @Override
    public CardHolderSource getStyle() {
        ElementNode h = ModelRuntime.getTree(-1503905936);
        if (h != null) {
            return new CardHolder2(h);
        }
        return null;
    }

    public SectionHolder6(ElementNode h) {
        super(h);
    }
}
