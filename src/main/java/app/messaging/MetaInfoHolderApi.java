/*
 * A view that MetaInfoHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MetaInfoHolderApi {
    MetaInfoApi getMetaInfo();
}
