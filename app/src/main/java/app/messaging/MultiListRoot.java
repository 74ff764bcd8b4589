/*
 * The interface that MultiListRootModel implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface MultiListRoot {
    MultiListHolder getMultiListRoot();
}
