/*
 * Exposes one optional nested node as a Path2 and returns null when the field id is absent. Route
 * builds one Segment for each child.
 */
package app.messaging;

public final class Segment extends BaseModel2 implements BylineHolder {
    public Segment(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final AuthorInfo2 getPath() {
        ElementNode propTree = this.tree.getTreeField(-1363578130);
        if (propTree != null) {
            return new Path2(propTree);
        }
        return null;
    }
}
