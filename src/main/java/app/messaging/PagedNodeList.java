/*
 * Describes one result group: an immutable list of PagedNode entries, an enum, and an optional
 * list of IdNamedNode identities. PagedNodeListHolder creates one of these for each element of its
 * results collection.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PagedNodeList extends BaseModel2 implements PagedNodeListProvider {
    @Override
    public final ImmutableList getPagedNodes() {
        AbstractCollection collection = ModelRuntime.getCollection(-1291329255);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            mutableCopy.add(new PagedNode(nextElement));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    @Override
    public final CatalogInfoEnum getPagedEnum() {
        // Cast to CatalogInfoEnum, the same type PagedDetailNode.getCatalogInfo returns, though
        // under a different key.
        return (CatalogInfoEnum) ModelRuntime.getEnum(109651828, CatalogInfoEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final ImmutableList getIdNamedNodes() {
        // This collection is optional: when the runtime returns null, the method returns null
        // rather than an empty list, so callers must tell absent from empty.
        AbstractCollection collectionOrNull = ModelRuntime.getCollectionOrNull(110234038);
        if (collectionOrNull != null) {
            AbstractCollection mutableCopy = ListCopier2.newMutableCopy(collectionOrNull);
            Iterator it = collectionOrNull.iterator();
            while (it.hasNext()) {
                ElementNode nextElement = MessagingHelpers2.nextElement(it);
                mutableCopy.add(new IdNamedNode(nextElement));
            }
            return ImmutableList.copyOf(mutableCopy);
        }
        return null;
    }

    public PagedNodeList(ElementNode elementNode) {
        super(elementNode);
    }
}
