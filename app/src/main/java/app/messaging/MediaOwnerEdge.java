/*
 * Top of the media owner chain: this edge returns a MediaOwner, whose source is the
 * MediaUserConnection.
 */
package app.messaging;

public final class MediaOwnerEdge extends GraphQlTree implements SourceWrapperProvider {
    public MediaOwnerEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public SourceProvider2 getSourceProvider() {
        return (SourceProvider2) this.getCachedNullableTree(-1014329258, MediaOwner.class, -1512689167);
    }
}
