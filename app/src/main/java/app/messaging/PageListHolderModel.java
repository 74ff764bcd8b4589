/*
 * The interface that PageListHolderNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PageListHolderModel {
    PageListModel getPage();
}
