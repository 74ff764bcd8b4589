/*
 * The interface that AttachmentInfo5 implements under the name AttachmentInfo, which the first
 * commit also gives to a class (AttachmentInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface AttachmentInfo6 {
    String getAttachmentDescription();
    String getAttachmentSubtitle();
    String getAttachmentTitle();
    String getAttachmentType();
    Uri getAttachmentTarget();
}
