/*
 * Profile settings model that mixes direct fields with nested trees. Display name and bio are
 * nullable strings, and isPrivate and isEnabled are booleans. Media, media node and settings value
 * are built as ProfileMedia, ProfileMediaNode and ProfileSettingsImpl respectively.
 */
package app.messaging;

public final class ProfileSettings extends GraphQlTree implements ProfileSettingsType {

    public ProfileSettings(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public ProfileSettingsValue getSettingsValue() {
        return (ProfileSettingsValue) getCachedReinterpret(-460682278, ProfileSettingsImpl.class, 1898546557);
    }

    @Override
    public ProfileMediaType getMediaType() {
        return (ProfileMediaType) getCachedNullableTree(92645877, ProfileMedia.class, -1264005929);
    }

    @Override
    public boolean isPrivate() {
        return getBooleanValue(-726188517);
    }

    @Override
    public String getDisplayName() {
        return getCachedNullableString(1635016956);
    }

    @Override
    public String getBio() {
        return getCachedNullableString(-194661601);
    }

    @Override
    public ProfileMediaNodeType getMediaNodeType() {
        return (ProfileMediaNodeType) getCachedNullableTree(-374028873, ProfileMediaNode.class, 161410099);
    }

    @Override
    public boolean isEnabled() {
        // Uses the same key as DeviceFlag.isFlagSet, so both read the same-keyed boolean field of
        // their tree.
        return getBooleanValue(-947610820);
    }
}
