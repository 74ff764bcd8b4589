/*
 * Implements NamedLabelApi with an alternate name read by getCachedNullableString and a display
 * name from the inherited getDisplayNameString helper.
 */
package app.messaging;

public final class NamedNodeTree extends GraphQlTree implements NamedLabelApi {
    public NamedNodeTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getAltName() {
        return getCachedNullableString(1917252339);
    }

    @Override
    public String getDisplayName() {
        return getDisplayNameString();
    }
}
