/*
 * Holds a volatile immutable item list that starts empty rather than null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CachedItemListB {

    public volatile ImmutableList items;

    public CachedItemListB() {
        items = ImmutableList.of();
    }
}
