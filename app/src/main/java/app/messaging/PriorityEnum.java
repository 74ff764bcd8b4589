/*
 * A GraphQL enum of the priorities that a list node's badges or items carry (ActionListNode4 and
 * BadgeNode6 read them as a list, ItemNode5 one at a time); a value this app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum PriorityEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
