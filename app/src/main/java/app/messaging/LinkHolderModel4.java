/*
 * The interface that LinkHolder2 implements under the name LinkHolderModel, which the first commit
 * also gives to a class (LinkHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkHolderModel4 {
    LinkListModel2 getLinks();
}
