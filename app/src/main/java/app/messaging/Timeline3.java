/*
 * The story model that ImageNode11 and ThumbnailNode4 reinterpret their image field as: a GraphQL
 * tree that answers the StoryModel3 getters with their defaults.
 */
package app.messaging;

public final class Timeline3 extends GraphQlTree implements StoryModel3 {
    public Timeline3(int i, int[] iArr) {
        super(i, iArr);
    }
}
