/*
 * The interface that PostRefNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PostRef {
    PostFields getPost();
}
