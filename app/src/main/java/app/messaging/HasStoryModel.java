/*
 * A node with: its image (a Timeline3, read as StoryModel3).
 */
package app.messaging;

public interface HasStoryModel extends GraphQlNodeMarker {
    default StoryModel3 getImage() {
        return getStoryModel();
    }

    default StoryModel3 getStoryModel() {
        return null;
    }
}
