/*
 * Lists a profile's aliases as Alias trees and its websites as WebsiteEntry trees; both lists are
 * raw ImmutableList, so callers cast entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Profile5 extends GraphQlTree implements ListView2 {
    public Profile5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getAliases() {
        return getCachedTreeList(-303113191, Alias.class, -1201325303);
    }

    @Override
    public ImmutableList getWebsites() {
        return getCachedTreeList(704191545, WebsiteEntry.class, 433709040);
    }
}
