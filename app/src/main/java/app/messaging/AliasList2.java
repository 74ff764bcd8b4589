/*
 * Lists aliases as AliasEntry trees from the same field key that Profile5.getAliases reads, but
 * with a different model class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AliasList2 extends GraphQlTree implements ListHolderR {
    public AliasList2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getItemsK() {
        return getCachedTreeList(-303113191, AliasEntry.class, -2111743243);
    }
}
