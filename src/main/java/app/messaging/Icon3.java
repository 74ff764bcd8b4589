/*
 * TimeLike view exposing its image child as ListNode4, passed on without a null check.
 */
package app.messaging;

public final class Icon3 extends BaseModel implements TimeLike {
    @Override
    public TimeValueLike getImage() {
        ElementNode node = IteratorUtil.getNonNullChild(this.modelRuntime, -2001937414);
        return new ListNode4(node);
    }

    public Icon3(ElementNode node) {
        super(node);
    }
}
