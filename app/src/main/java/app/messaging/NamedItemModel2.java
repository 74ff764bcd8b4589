/*
 * The interface that NamedItem7 implements under the name NamedItemModel, which the first commit
 * also gives to a class (NamedItemModel.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedItemModel2 {
    FlagHolderModel3 getNameInfo();
    LinkUriModel getLinkInfo();
}
