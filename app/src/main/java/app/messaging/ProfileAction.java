/*
 * Profile actions logged as numeric values grouped by tens: 1 to 7 are profile actions, 11 to 13
 * and 21 to 22 the iOS and Android stage codes, and 31 to 36 friend actions.
 */
package app.messaging;

public enum ProfileAction implements EnumValueProvider {
    VIEW_PROFILE_ON_FACEBOOK(1),
    MESSAGE(2),
    CALL(3),
    VIDEO(4),
    COVER_PHOTO(5),
    PROFILE_PHOTO(6),
    BADGE(7),
    IOS_CM_STAGE_1(11),
    IOS_CM_STAGE_2(12),
    IOS_CM_STAGE_3(13),
    ANDROID_CM_STAGE_1(21),
    ANDROID_CM_STAGE_2(22),
    ADD_FRIEND(31),
    REQUESTED_FRIEND(32),
    REMOVE_FRIEND(33),
    RESPOND_FRIEND(34),
    ACCEPT_FRIEND(35),
    DECLINE_FRIEND(36);
    
    public final long mValue;

    ProfileAction(long value) {
        this.mValue = value;
    }

    /**
     * Boxed as Long, so consumers receive a Long rather than a String.
     */
    @Override
    public Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
