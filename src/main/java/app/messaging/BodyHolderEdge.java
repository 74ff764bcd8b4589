/*
 * Edge view around BodyHolder2: the unkeyed child from BaseModel2.getChildNode is wrapped when
 * present, and null is returned otherwise.
 */
package app.messaging;

public final class BodyHolderEdge extends BaseModel2 implements MediaRefList2 {
    @Override
    public MediaRef7 getBodyHolder() {
        ElementNode h = BaseModel2.getChildNode(this);
        if (h != null) {
            return new BodyHolder2(h);
        }
        return null;
    }

    public BodyHolderEdge(ElementNode h) {
        super(h);
    }
}
