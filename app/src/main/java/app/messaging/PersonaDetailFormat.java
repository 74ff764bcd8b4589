/*
 * The format of a persona's media info, a GraphQL enum that PersonaDetailInfo.getFormat reads. No
 * caller tells the formats apart, so this app knows none of the server's values: every value reads
 * as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum PersonaDetailFormat {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
