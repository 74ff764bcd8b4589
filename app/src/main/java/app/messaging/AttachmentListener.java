/*
 * Passes an Attachment2 with two ints, index then type; because both are int, swapping them still
 * compiles.
 */
package app.messaging;

/** Attachment payload. */
public interface AttachmentListener {
  void onAttachment(Attachment2 attachment, int index, int type);
}
