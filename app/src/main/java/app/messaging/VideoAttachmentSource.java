/*
 * A video attachment node (VideoNode12): its capabilities and its clip's size.
 */
package app.messaging;

public interface VideoAttachmentSource {
    SourceHolder3 getCapabilities();

    SizeSource2 getClip();
}
