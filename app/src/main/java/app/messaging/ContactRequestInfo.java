/*
 * The details of a contact request, held by ContactRequestData beside its type.
 */
package app.messaging;

public interface ContactRequestInfo {
}
