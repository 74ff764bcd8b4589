/*
 * The attachment service that a ServiceHolder192 resolves from the service locator beside the
 * attachment helper and the attachment type classifier.
 */
package app.messaging;

public interface AttachmentService {
}
