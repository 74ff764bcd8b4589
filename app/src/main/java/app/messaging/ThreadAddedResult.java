/*
 * What ThreadListener5.onThreadAdded returns for an added thread snapshot; its users only pass it on.
 */
package app.messaging;

public interface ThreadAddedResult {
}
