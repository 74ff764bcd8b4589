/*
 * Text and id with two URI views, and LinkGroupHolder returns it through getLink.
 */
package app.messaging;

public interface LinkHolder extends GraphNode {
    default UriViewA getUriA() {
        return null;
    }
    default String getText() {
        return null;
    }
    default UriViewB getUriB() {
        return null;
    }
    String getId();
    default Labels getLinkHolder() { return null; }
}
