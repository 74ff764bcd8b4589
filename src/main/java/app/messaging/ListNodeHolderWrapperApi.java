/*
 * A view that ListNodeHolderWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ListNodeHolderWrapperApi {
    ListNodeHolderApi getListNodeHolder();
}
