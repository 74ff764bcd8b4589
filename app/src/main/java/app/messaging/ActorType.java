/*
 * A GraphQL enum of the kind of actor behind a node (ActorNode reads it by key); a value this app
 * does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ActorType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    USER
}
