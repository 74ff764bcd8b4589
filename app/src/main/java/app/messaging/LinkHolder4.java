/*
 * Returns the link's text string held by this node.
 */
package app.messaging;

public interface LinkHolder4 extends GraphQlNodeMarker {
    String getLinkText();
}
