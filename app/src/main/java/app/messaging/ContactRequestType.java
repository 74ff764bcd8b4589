/*
 * The kind of a contact request, held by ContactRequestData.
 */
package app.messaging;

public interface ContactRequestType {
}
