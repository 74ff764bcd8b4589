/*
 * The interface that AttachmentWrapperNode implements under the name ActionFields, which the first
 * commit also gives to a class (ActionFields.java); it stands here under its own name.
 */
package app.messaging;

public interface ActionFields3 {
    ImageHolderFields getAction();
}
