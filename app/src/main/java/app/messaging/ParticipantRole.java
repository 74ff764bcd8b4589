/*
 * The folder of a numeric thread folder reference (NumericFolderReference), read from its GraphQL
 * enum field by name; a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 * FolderReferenceFactory maps the folder codes 0 to 37 to the other constants, in this order.
 */
package app.messaging;

public enum ParticipantRole {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    INBOX,
    PENDING,
    OTHER,
    SPAM,
    HIDDEN,
    LEGACY,
    DISABLED,
    BLOCKED,
    BACKGROUND,
    DONE,
    ARCHIVED,
    BUSINESS,
    MPLACE,
    JOBS,
    COMMUNITY,
    RESTRICTED,
    BC_PARTNERSHIP,
    E2EE_CUTOVER,
    BUSINESS_SUPPORT,
    INTEROP,
    E2EE_CUTOVER_ARCHIVED,
    E2EE_CUTOVER_PENDING,
    E2EE_CUTOVER_OTHER,
    AI_ACTIVE,
    SALSA_RESTRICTED,
    MESSENGER_MARKETING_MESSAGE,
    SECRET_CONVERSATIONS,
    WEBCHAT_PLUGIN,
    NFB_OVERFLOW,
    INTEROP_PENDING,
    E2EE_CUTOVER_RESTRICTED,
    META_AI_THREAD,
    META_AI_GROUP_SIDE_CHAT,
    META_AI_IG_GROUP_SIDE_CHAT,
    JOBS_V2,
    CREATOR_AUTOMATED_REPLIES,
    GENERAL,
    META_AI_SUPPORT_THREAD
}
