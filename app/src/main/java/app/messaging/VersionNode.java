/*
 * Returns a version string, read by a fixed key from its GraphQlTree data.
 */
package app.messaging;

public final class VersionNode extends GraphQlTree implements TextHolderAD {
    public VersionNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getVersion() {
        return getCachedNullableString(-1308826619);
    }
}
