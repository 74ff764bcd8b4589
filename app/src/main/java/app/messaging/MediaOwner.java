/*
 * Returns its MediaUserConnection child as the source, read with getCachedNullableTree using a
 * field key and a second key.
 */
package app.messaging;

public final class MediaOwner extends GraphQlTree implements SourceProvider2 {
    public MediaOwner(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public MediaUserConnectionModel getSource() {
        return (MediaUserConnectionModel) this.getCachedNullableTree(100526016, MediaUserConnection.class, 1546100009);
    }
}
