/*
 * Receives LoadedData along with a VmListener when data finishes loading.
 */
package app.messaging;

public interface DataLoadHandler {
    void onDataLoaded(LoadedData value, VmListener listener);
}
