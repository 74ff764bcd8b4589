/*
 * The result of submitting feedback on a report, as the feedback callbacks are handed it.
 */
package com.facebook.messaging.integrity.frx.model;

public class FeedbackSubmissionResult {
}
