/*
 * The summary of metric values that a SummaryProvider gives for its first and second halves. No
 * field of it is read yet.
 */
package app.messaging;

public final class Summary2 {
}
