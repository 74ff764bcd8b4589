/*
 * The interface that LinkedNode4 implements under the name NamedItemModel, which the first commit
 * also gives to a class (NamedItemModel.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedItemModel3 {
    FlagHolderModel3 getLinkedFlags();
    LinkUriModel getLinkedUri();
    String getId();
    String getName();
}
