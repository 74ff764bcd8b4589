/*
 * Who may update a thread's participants, a GraphQL enum (ParticipantUpdateModeDelta holds it,
 * MailboxItemSerialization and DeltaApplicatorFactory read it). No caller tells the values apart,
 * so this app knows none of the server's values: every value reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ParticipantUpdateMode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
