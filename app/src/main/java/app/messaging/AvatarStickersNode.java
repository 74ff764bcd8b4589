/*
 * Exposes a PaginableList of HolderNode14 nodes; unlike the other getters here it names its field
 * with a string key, not an int.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class AvatarStickersNode extends GraphQlTree implements AvatarStickersLike {
    public AvatarStickersNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public PaginableList getPaginableList() {
        return getCachedPaginableTreeList("avatar_stickers_connection", HolderNode14.class, -1467710461);
    }
}
