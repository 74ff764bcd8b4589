/*
 * The interface that GameLinkNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface GameLinkNodeType {
    String getLinkText();
    String getLinkTitle();
    String getLinkUrl();
}
