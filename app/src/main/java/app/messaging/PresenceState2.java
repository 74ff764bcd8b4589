package app.messaging;

/**
 * Kind of account behind a user or participant: a Facebook user, an Instagram user, a page, a
 * parent-approved user, a guest in a Messenger call, or an actor that messaging reaches only in part
 * or not at all. UNSET when not known. fromTypeName maps a GraphQL type name to it.
 */
public enum PresenceState2 {
    UNSET,
    FACEBOOK,
    INSTAGRAM,
    PAGE,
    PARENT_APPROVED_USER,
    REDUCED_MESSAGING_ACTOR,
    UNAVAILABLE_MESSAGING_ACTOR,
    MESSENGER_CALL_GUEST_USER;

    public static PresenceState2 fromTypeName(String typeName) {
        if (typeName == null) {
            return UNSET;
        }
        switch (typeName) {
            case "User":
                return FACEBOOK;
            case "InstagramUser":
                return INSTAGRAM;
            case "Page":
                return PAGE;
            case "ParentApprovedUser":
                return PARENT_APPROVED_USER;
            case "ReducedMessagingActor":
                return REDUCED_MESSAGING_ACTOR;
            case "UnavailableMessagingActor":
                return UNAVAILABLE_MESSAGING_ACTOR;
            default:
                return UNSET;
        }
    }
}
