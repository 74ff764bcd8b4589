/*
 * Holds a list of ColorNode5 entries built by getCachedTreeList from one field key and the element
 * class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ColorListNode extends GraphQlTree implements ColorListLike {
    public ColorListNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ImmutableList getColors() {
        return getCachedTreeList(1571078427, ColorNode5.class, -352167359);
    }
}
