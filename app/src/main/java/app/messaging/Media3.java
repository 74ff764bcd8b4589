/*
 * Reads five fields directly from the wrapped tree: two strings, two lists and a boolean.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Media3 extends BaseModel2 implements ListInfo {
    public Media3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getText22() {
        return this.tree.getStringField(-1221270899);
    }

    @Override
    public final ImmutableList getItems11() {
        // The result of getListField is returned as it is, without wrapping its elements, unlike
        // the getTreeListField loops in Collection2 and Bundle2.
        return this.tree.getListField(-1822967846);
    }

    @Override
    public final ImmutableList getItems12() {
        return this.tree.getListField(-1636813101);
    }

    @Override
    public final String getText23() {
        return this.tree.getStringField(1944008642);
    }

    @Override
    public final boolean isFlagG() {
        return this.tree.getBooleanField(-1076377886);
    }
}
