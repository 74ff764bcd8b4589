/*
 * Lists IdWrapper3 items for IdListBase through getCachedTreeList, so each element leads on to
 * IdHolder13 and then IdRecord.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class IdList extends TreeWithGraphQL implements IdListBase {
    public IdList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.IdListBase
    public final ImmutableList getMedia() {
        return super.getCachedTreeList(179721967, IdWrapper3.class, -1439632590);
    }
}
