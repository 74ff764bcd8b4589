/*
 * Returned by Holder11.getHolderA, and it exposes the attachment as a TimeValueLike.
 */
package app.messaging;

public interface AttachmentHolder5 extends GraphQlNodeMarker {
   TimeValueLike getAttachment();
}
