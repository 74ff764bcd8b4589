/*
 * The GraphQL enum of the "post_submission_check_result_use_case" and "screen_use_case" fields,
 * read by name from the tree models. It holds only UNSET_OR_UNRECOGNIZED_ENUM_VALUE, the fallback
 * the models name, so every value read reads as it.
 */
package app.messaging;

public enum ScreenUseCase {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
