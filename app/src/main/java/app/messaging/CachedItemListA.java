/*
 * Holds a volatile immutable item list that starts empty rather than null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CachedItemListA {

    public volatile ImmutableList items;

    public CachedItemListA() {
        items = ImmutableList.of();
    }
}
