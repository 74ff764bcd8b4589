/*
 * The kind of action a user takes or a model offers (share, reply, send, view a profile, a join
 * request's state, ...), as the loggers write it (value, the lower-case name) and as GraphQL
 * models read it; a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

import java.util.Locale;

public enum ActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CLICK,
    COPY,
    SEND,
    SHARE,
    REPLY,
    REACTION,
    NEW_MESSAGE,
    VIEW_ALL,
    VIEW_PROFILE,
    MEDIA_VIEWER,
    PUBLIC_BROADCAST_CHANNEL,
    PAY,
    REQUEST,
    REQUESTED,
    REMOVED,
    CORONAVIRUS_INFO,
    OTHER;

    public final String value = name().toLowerCase(Locale.US);

    /** The action whose value is the given one (in any case), or null when none is. */
    public static ActionType fromValue(String value) {
        if (value != null) {
            for (ActionType type : values()) {
                if (type.value.equalsIgnoreCase(value)) {
                    return type;
                }
            }
        }
        return null;
    }
}
