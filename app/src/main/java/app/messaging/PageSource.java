/*
 * Loads the first or the last page for a PttRequest, each returned as LiveData for the caller to
 * observe, and accepts actions keyed by a ModularSyncKey.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

/**
 * Contract between the presentation layer and data layer.
 */
public interface PageSource {

    /**
     * Load the first page.
     * @param params request params
     */
    public LiveData getFirstPage(PttRequest params);

    /**
     * Load the last page.
     * @param params request params
     */
    public LiveData getLastPage(PttRequest params);

    public void onAction(ModularSyncKey request);
}
