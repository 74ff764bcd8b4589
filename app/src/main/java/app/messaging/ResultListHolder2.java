/*
 * The interface that NodeListHolderModel and PagedNodeListWrapper implement under the name
 * ResultListHolder, which the first commit also gives to a class (ResultListHolder.java); it
 * stands here under its own name.
 */
package app.messaging;

public interface ResultListHolder2 {
    ResultListProvider getResultList();
}
