/*
 * Extends AttachmentListener with a no-argument onDone callback.
 */
package app.messaging;

public interface DoneAttachmentListener extends AttachmentListener {
   void onDone();
}
