/*
 * Reads the value for a key, giving null for both missing and blank values.
 */
package app.messaging;

public abstract class NonBlankStringHelper {
    public static final String getNonBlankValue(FriendRequestModel friendRequestModel, String str) {
        String value = friendRequestModel.getValue(str);
        if (value == null || StringUtils.isBlank(value)) {
            return null;
        }
        return value;
    }
}
