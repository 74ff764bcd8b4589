/*
 * Implements StoryMeta as three nullable strings read by getCachedNullableString, each getter
 * passing its own integer.
 */
package app.messaging;

public final class MetaTree extends GraphQlTree implements StoryMeta {
    public MetaTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getMetaA() {
        return getCachedNullableString(2036780306);
    }

    @Override
    public String getMetaB() {
        return getCachedNullableString(2045164741);
    }

    @Override
    public String getMetaC() {
        return getCachedNullableString(94842723);
    }
}
