/*
 * The common type of KeyValuePair, ThreadDetails, ThreadSummary and TimestampedText.
 */
package app.messaging;

public interface ContentPayload {
}
