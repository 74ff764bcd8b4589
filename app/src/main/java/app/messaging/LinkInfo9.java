/*
 * The interface that LinkInfo7 implements under the name LinkInfo, which the first commit also
 * gives to a class (LinkInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkInfo9 {
    String getLinkTitle();
    String getLinkSubtitle();
    String getLinkDescription();
    String getLinkUrl();
}
