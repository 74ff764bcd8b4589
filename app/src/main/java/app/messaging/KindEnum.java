/*
 * A GraphQL kind field (HeaderBlock.getKind, KindRecord.getKind); result handlers map ONE, TWO and
 * OTHER by ordinal to their codes; a value this app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum KindEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ONE,
    TWO,
    OTHER
}
