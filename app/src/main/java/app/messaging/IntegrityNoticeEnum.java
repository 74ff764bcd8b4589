/*
 * The GraphQL enum of the "action" field, read by name from the tree models. It holds only
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, the fallback the models name, so every value read reads as it.
 */
package app.messaging;

public enum IntegrityNoticeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
