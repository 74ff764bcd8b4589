/*
 * A node with: pages and named list.
 * Its nodes read getPages/getNamedList under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface GraphFieldHolderK extends GraphQlNodeMarker {
    default ImmutableList getPages() {
        return getNamedList();
    }

    default ImmutableList getNamedList() {
        return getPages();
    }
}
