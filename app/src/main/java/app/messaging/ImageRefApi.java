/*
 * A node that holds a timed link (AttachmentApi). Tree models (TimedLinkHolder) read it as
 * getTimedLink, stream models (ImageRef8) as getOwner, the same field; each name hands on to the
 * other.
 */
package app.messaging;

public interface ImageRefApi extends GraphQlNodeMarker {
    default AttachmentApi getTimedLink() {
        return getOwner();
    }

    default AttachmentApi getOwner() {
        return getTimedLink();
    }
}
