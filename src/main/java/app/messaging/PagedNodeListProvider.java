/*
 * A model view: PagedNodeList implements it over a model tree. It holds only the getters that the
 * implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PagedNodeListProvider {
    ImmutableList getPagedNodes();

    CatalogInfoEnum getPagedEnum();

    ImmutableList getIdNamedNodes();
}
