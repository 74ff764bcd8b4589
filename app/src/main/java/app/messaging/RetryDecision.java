/*
 * What a DownloadListener answers when a download fails with an IOException and may be retried.
 */
package app.messaging;

public interface RetryDecision {
}
