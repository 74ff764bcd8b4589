/*
 * The interface that StoryAttachment2 implements under this name; it overrides nothing, so it only
 * marks it.
 */
package app.messaging;

public interface StoryAttachmentNode {
}
