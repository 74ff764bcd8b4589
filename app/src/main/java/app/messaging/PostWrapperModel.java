/*
 * A post detail as Panel2 reads it: the post's body, or null when it has none.
 */
package app.messaging;

public interface PostWrapperModel {
    PostBodyModel getPostBody();
}
