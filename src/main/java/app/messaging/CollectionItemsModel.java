/*
 * Exposes a collection's first item, wrapped as TitleHolderWrapper when present, and its members,
 * each element of the primary tree list wrapped as EntityModel.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CollectionItemsModel extends BaseModel2 implements CollectionItemsRef {

    @Override
    public HasTitleHolder getFirstItem() {
        // The lookup is given a null name along with the field id; a missing child yields null.
        ElementNode node = tree.getNamedTreeFieldNullable(null, 1397333496);
        HasTitleHolder result = null;
        if (node != null) {
            result = new TitleHolderWrapper(node);
        }
        return result;
    }

    @Override
    public ImmutableList getMembers() {
        AbstractCollection collection = getPrimaryTreeList(this);
        // The member list is rebuilt with new EntityModel wrappers on every call and frozen with
        // ImmutableList.copyOf.
        AbstractCollection copier = ListCopier2.newArrayList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copier.add(new EntityModel(node));
        }
        return ImmutableList.copyOf(copier);
    }

    public CollectionItemsModel(ElementNode node) {
        super(node);
    }
}
