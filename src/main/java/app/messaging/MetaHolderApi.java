/*
 * A view that MetaHolder3 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MetaHolderApi {
    MetaItemApi getMetaItem();
}
