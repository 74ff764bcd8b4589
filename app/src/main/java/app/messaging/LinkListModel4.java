/*
 * The interface that LinkListNode implements under the name LinkListModel, which the first commit
 * also gives to a class (LinkListModel.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkListModel4 {
    LinkHolderModel3 getContainer();
}
