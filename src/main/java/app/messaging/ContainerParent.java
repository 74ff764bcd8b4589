/*
 * A model view: ContainerNode14 implements it over a model tree, and
 * StoryAttachmentRoot.getStyleInfo returns it under this type. It holds only the getters that the
 * implementer marks @Override.
 */
package app.messaging;

public interface ContainerParent {
    DualLabelParent getInner();

    String getTitle();
}
