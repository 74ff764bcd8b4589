/*
 * Text and id with two URI views, and LinkGroupHolder returns it through getLink.
 */
package app.messaging;

public interface LinkHolder extends GraphNode {
    UriViewA getUriA();
    String getText();
    default UriViewB getUriB() {
        return null;
    }
    String getId();
}
