/*
 * The type of a tag, read from its GraphQL enum field by name; a value this app does not know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE. (TagType is the tag model interface.)
 */
package app.messaging;

public enum TagTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
