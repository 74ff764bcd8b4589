/*
 * The service that pulls a message's attachments out for the forward preview, the delete, cancel
 * and unsend flows, resolved from the service locator.
 */
package app.messaging;

public class AttachmentHelper {
}
