/*
 * A view that IdNode18 implements. It holds only the methods that the implementer marks @Override.
 */
package app.messaging;

public interface IdNodeInterface {
    ItemListHolderInterface getIdNodeMedia();

    String getId();
}
