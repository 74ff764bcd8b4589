/*
 * The StatusKind enum that StatusModel2, StoryCard2 and Article read through their enum readers;
 * the callers name only the unset constant that an unknown or missing value falls back to.
 */
package app.messaging;

public enum StatusKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
