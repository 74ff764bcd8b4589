/*
 * Returns the concrete references as an ImmutableList of ConcreteRefHolderModel items, built by
 * getCachedItemList from one key and the element class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ConcreteRefListModel extends GraphQlTree implements ConcreteRefListProvider {
    public ConcreteRefListModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getConcreteRefs() {
        return getCachedItemList(945406181, ConcreteRefHolderModel.class);
    }

}
