/*
 * A mode read from a GraphQL tree (ModeRecord.getMode) and kept beside values in EnumMapHolder.
 * No caller names a server value, so this app knows none of them: every value reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE. rawValue is the value's text as sent and logged.
 */
package app.messaging;

public enum ModeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    public final String rawValue = name();

    /** The mode whose rawValue is this text; text that no mode has reads as unrecognized. */
    public static ModeEnum fromValue(String value) {
        for (ModeEnum mode : values()) {
            if (mode.rawValue.equals(value)) {
                return mode;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
