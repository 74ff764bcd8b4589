/*
 * One piece of metadata that a thread carries (snippet text, presence, third-party app name, ...),
 * each kind under its own MetadataKey.
 */
package app.messaging;

public interface ThreadMetadata2 {
}
