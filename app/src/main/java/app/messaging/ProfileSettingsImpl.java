/*
 * The settings value of a profile: its optional "node", a named node with an image link read as
 * ImageNode10.
 */
package app.messaging;

public final class ProfileSettingsImpl extends GraphQlTree implements ProfileSettingsValue {

    public ProfileSettingsImpl(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public NamedNode12 getNode() {
        return (NamedNode12) getCachedNullableTree(3386882, ImageNode10.class, 1898546557);
    }
}
