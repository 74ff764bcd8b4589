/*
 * A view that MetaDetailHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MetaDetailHolderApi {
    MetaDetailApi getMetaDetail();
}
