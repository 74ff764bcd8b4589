/*
 * What ItemHolderNode4 gives: the one item it wraps, as a ProductFields.
 */
package app.messaging;

public interface ItemHolderFields {
    ProductFields getItem();
}
