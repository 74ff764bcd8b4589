/*
 * A status that the server reports (the GraphQL enum that StatusValue and StatusLeaf read under
 * the status key); the models hand it on as a StatusState. A value this app does not know reads
 * as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum StatusState3 implements StatusState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
