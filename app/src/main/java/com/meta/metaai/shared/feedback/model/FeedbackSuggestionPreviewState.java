/*
 * The preview of a suggestion that the user gives feedback on, which BadOptionsFeedback holds.
 * Only the type is used so far; its fields come with the files that read them.
 */
package com.meta.metaai.shared.feedback.model;

public final class FeedbackSuggestionPreviewState {
}
