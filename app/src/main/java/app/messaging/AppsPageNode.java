/*
 * Exposes the apps list as a PaginableList whose elements are built as CollectionWrapper2, keyed
 * by a field-name string instead of an integer.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class AppsPageNode extends GraphQLTreeNode implements PaginableSource {
    public AppsPageNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PaginableList getPaginable() {
        return getCachedPaginableTreeList("apps_paginated", CollectionWrapper2.class, 1789544164);
    }
}
