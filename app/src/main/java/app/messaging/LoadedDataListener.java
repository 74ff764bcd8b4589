/*
 * Load lifecycle: start, failure with a Throwable, or loaded ActionListRefType data.
 */
package app.messaging;

public interface LoadedDataListener {
    void onStart();

    void onFailure(Throwable t);

    void onLoadedData(ActionListRefType data);
}
