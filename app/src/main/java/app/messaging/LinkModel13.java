/*
 * The interface that LinkFields implements under the name LinkModel, which the first commit also
 * gives to a class (LinkModel.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkModel13 {
    ItemState getLinkState();
    ItemType getLinkType();
    String getLinkText();
    String getLinkTitle();
    String getLinkUrl();
}
