/*
 * Exposes a profile image, an int value and a label string. It uses keys 909240569, 106079 and
 * 134243535, which ThumbnailNode10 reads for its image, value and label; unlike ThumbnailNode10,
 * it has no value presence check.
 */
package app.messaging;

public final class ProfileNode20 extends GraphQlTree implements ProfileNode20Fields {
    public ProfileNode20(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public ProfileImage4Fields getProfileImage() {
        return (ProfileImage4Fields) getCachedNullableTree(909240569, ProfileImage4.class, -2095045805);
    }

    @Override
    public int getValue() {
        return getIntValue(106079);
    }

    @Override
    public String getProfileLabel() {
        return getCachedNullableString(134243535);
    }
}
