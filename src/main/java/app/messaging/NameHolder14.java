/*
 * Wraps a node whose optional name group child becomes a NameGroup, or null when that child is
 * missing.
 */
package app.messaging;

public final class NameHolder14 extends BaseModel2 implements nextLong {
    @Override
    public putZeroAndCommit getNameGroup() {
        ElementNode element = node.getTreeField(1679900094);
        if (element != null) {
            return new NameGroup(element);
        }
        return null;
    }

    public NameHolder14(ElementNode element) {
        super(element);
    }
}
