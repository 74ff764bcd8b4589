/*
 * Wraps the child found by the second object-field helper as an InfoNode2, returning null when
 * that helper finds none.
 */
package app.messaging;

public final class ExtraHolder2 extends BaseModel2 implements ExtraHolder2Interface {

    @Override
    public InfoNode2Interface getExtra() {
        ElementNode h = CommonHelpers.getObjectFieldTwo(this);
        if (h != null) return new InfoNode2(h);
        return null;
    }

    public ExtraHolder2(ElementNode h) {
        super(h);
    }
}
