/*
 * A node holding one video attachment (VideoHolder8, which FeedRootNode.getEntries lists).
 */
package app.messaging;

public interface AttachmentHolderSource2 {
    VideoAttachmentSource getVideo();
}
