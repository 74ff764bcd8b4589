/*
 * Extras list reached from ItemsWrapper.getExtraHolder; each element is built as a MediaRefModel
 * by getCachedTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ExtraListNode extends GraphQLTreeNode implements ItemListProvider3 {
    public ExtraListNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getExtras() {
        return getCachedTreeList(-1623601244, MediaRefModel.class, 1502125241);
    }
}
