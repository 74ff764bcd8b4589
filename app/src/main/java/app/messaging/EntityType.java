/*
 * The kind of social entity a text span or profile points at, with the type name the server
 * sends for it. A name this app does not know reads as UNKNOWN, which is never reported; a tree
 * model's enum field that is unset or unknown reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum EntityType {
    UNKNOWN("unknown"),
    AI_BOT("ai_bot"),
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE("unset_or_unrecognized_enum_value");

    public final String value;

    EntityType(String value) {
        this.value = value;
    }

    /** The entity type whose value is the given type name, or UNKNOWN. */
    public static EntityType fromValue(String value) {
        for (EntityType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
