/*
 * The body of a story or a details node (a thumbnail's image, a card's body, a details model's details).
 * Its two views (RootNode8, StoryNode14) read different fields and declare their own getters.
 */
package app.messaging;

public interface BodyView2 {
}
