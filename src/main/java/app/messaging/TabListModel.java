/*
 * Exposes a tab list held in an element tree as two typed wrapper lists and a pair of integer
 * bounds. getTabs and getSecondaryTabs read different tree lists and wrap every element, as
 * ValueModel2 and TypedValueModel respectively, while the index getters read single int fields.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TabListModel extends BaseModel2 implements TabListSource {

    @Override
    public ImmutableList getTabs() {
        // Each call rebuilds the list with fresh wrappers and freezes it with
        // ImmutableList.copyOf, so results are never shared between calls and callers cannot
        // change them.
        AbstractCollection collection = tree.getTreeList(298312497);
        AbstractCollection copier = ListCopier2.newArrayList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copier.add(new ValueModel2(node));
        }
        return ImmutableList.copyOf(copier);
    }

    @Override
    public ImmutableList getSecondaryTabs() {
        AbstractCollection collection = tree.getTreeList(1549652383);
        AbstractCollection copier = ListCopier2.newArrayList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copier.add(new TypedValueModel(node));
        }
        return ImmutableList.copyOf(copier);
    }

    @Override
    public int getStartIndex() {
        return tree.getIntField(-462094004);
    }

    @Override
    public int getEndIndex() {
        return tree.getIntField(1370729227);
    }

    public TabListModel(ElementNode node) {
        super(node);
    }
}
