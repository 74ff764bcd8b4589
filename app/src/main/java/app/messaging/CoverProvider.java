/*
 * A model that offers an optional cover child, or null when its tree lacks one.
 */
package app.messaging;

public interface CoverProvider {
    PagedItemsNodeLike getCover();
}
