package app.messaging;

/**
 * Why the viewer cannot reply in a thread, as the GraphQL enum names it (a thread's status, the
 * cannot-reply reason of the thread tables); UNSET_OR_UNRECOGNIZED_ENUM_VALUE when there is none or
 * this client does not know it. Parsed by name.
 */
public enum ThreadStatusEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ANNOUNCEMENT_CHAT_READ_ONLY,
    BLOCKED,
    RECIPIENTS_NOT_LOADABLE
}
