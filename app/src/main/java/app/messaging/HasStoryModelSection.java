/*
 * A node whose optional wrapper holds a story model.
 */
package app.messaging;

public interface HasStoryModelSection extends GraphQlNodeMarker {
    HasStoryModelHolder getWrapper();
}
