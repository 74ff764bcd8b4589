/*
 * The GraphQL enum of the "group_type_name_for_content" field, read by name from the tree models.
 * It holds only UNSET_OR_UNRECOGNIZED_ENUM_VALUE, the fallback the models name, so every value
 * read reads as it.
 */
package app.messaging;

public enum GroupTypeNameForContent {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
