/*
 * A holder of a ListHolderW reference, as Meta5 and PhotoSetHolderNode return it.
 */
package app.messaging;

public interface ListHolderX {
    ListHolderW getListRefK();
}
