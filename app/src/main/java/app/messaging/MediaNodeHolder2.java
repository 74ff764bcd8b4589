/*
 * The interface that MediaItemNode implements under the name MediaNodeHolder, which the first
 * commit also gives to a class (MediaNodeHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaNodeHolder2 {
    EntryProvider getMediaRef();
    IdentifiedListHolder getIdentifiedMedia();
}
