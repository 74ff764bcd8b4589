/*
 * Declares no methods, so implementing it only marks a type.
 */
package app.messaging;

public interface InboxStatus {
}
