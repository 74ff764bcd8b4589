/*
 * Combines an IntStringIntHolderB, a LinkHolder, a MediaKind7 and an id.
 */
package app.messaging;

public interface LinkGroupHolder extends GraphNode {
    IntStringIntHolderB getLinkHolder();
    LinkHolder getLink();
    MediaKind7 getMediaKind();
    String getId();
}
