/*
 * The kind of block a text block or a block's details stand for, read from its GraphQL enum field
 * by name; a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum BlockType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    HARD_BLOCK
}
