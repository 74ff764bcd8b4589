/*
 * Connection node pairing a raw ImmutableList of MediaEdge children with a MediaUser. The
 * MediaUser is read through getRequiredTree rather than a nullable accessor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaUserConnection extends GraphQlTree implements MediaUserConnectionModel {
    public MediaUserConnection(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ImmutableList getMediaEdges() {
        return this.getTreeList(924354367, MediaEdge.class);
    }
    
    @Override
    public MediaUserModel getMediaUser() {
        return (MediaUserModel) this.getRequiredTree(MediaUser.class, 1935020325);
    }
}
