/*
 * The top of the member chain: it holds the ListHolderU below it.
 */
package app.messaging;

public interface ListHolderV {
    ListHolderU getListRefJ();
}
