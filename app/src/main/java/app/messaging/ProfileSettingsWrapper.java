/*
 * Exposes a nested ProfileSettings built by getCachedTree and returned through its
 * ProfileSettingsType interface.
 */
package app.messaging;

public final class ProfileSettingsWrapper extends GraphQlTree implements ProfileSettingsWrapperType {

    public ProfileSettingsWrapper(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public ProfileSettingsType getSettingsType() {
        return (ProfileSettingsType) getCachedTree(ProfileSettings.class, -585233966);
    }
}
