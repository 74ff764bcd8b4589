/*
 * A level of the member chain that holds the ListHolderT below it (null when the field is unset).
 */
package app.messaging;

public interface ListHolderU {
    ListHolderT getListRefI();
}
