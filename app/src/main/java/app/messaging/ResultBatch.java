/*
 * One batch of results; ResultBatchListHolder keeps one beside its items.
 */
package app.messaging;

public interface ResultBatch {
}
