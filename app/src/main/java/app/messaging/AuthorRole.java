package app.messaging;

/**
 * The role of an item's author as a header block (HeadlineNode2) reads it; a role that the model
 * reads and this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum AuthorRole implements ItemAuthor {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
