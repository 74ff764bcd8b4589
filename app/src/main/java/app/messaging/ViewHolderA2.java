/*
 * A node whose view kind is an enum field; Option5 reads it as a ViewOption and StoryTypeNode as a
 * ViewType.
 */
package app.messaging;

public interface ViewHolderA2 extends GraphQlNodeMarker {
    Object getViewA();
}
