/*
 * The node that UriContainerB implements; StoryDetails hands it out as its URI container.
 */
package app.messaging;

public interface UriContainerBase {
    UriContainer3 getUriContainer();
}
