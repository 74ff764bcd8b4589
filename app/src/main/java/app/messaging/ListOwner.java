/*
 * The owner of a list and of the callbacks that follow its items' visibility (ChildLayoutListener,
 * OwnerListHolder, VisibilityPredicate); its members come with the files that call them.
 */
package app.messaging;

public class ListOwner {
}
