/*
 * The interface that MultiListHolderModel implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface MultiListHolder {
    MultiListWrapper getMultiListHolder();
}
