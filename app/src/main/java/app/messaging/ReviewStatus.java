/*
 * The review status of a label or avatar, a GraphQL enum (ReviewNode2 reads it): a value this app
 * does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE. AvatarStateFlow shows a review for the
 * statuses under review, rejected, with a safety warning or taken down.
 */
package app.messaging;

public enum ReviewStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    IN_REVIEW,
    REJECTED,
    SAFETY_WARNING,
    TAKEN_DOWN
}
