/*
 * Implements GraphFieldHolderN by returning the inherited getUriString result unchanged.
 */
package app.messaging;

public final class TreeModelUriHolder extends GraphQlTree implements GraphFieldHolderN {
    public TreeModelUriHolder(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    @Override
    public final String getUri() {
        return getUriString();
    }
}
