/*
 * Sets the status of the model type given at construction on the shared ModelManager, AVAILABLE on
 * success or DOWNLOAD_FAILED on failure, then notifies the manager under its lock.
 */
package app.messaging;

public final class ModelStatusCallback implements DownloadCallback2 {
    public final ModelManager modelManager;
    public final ModelType modelType;

    public ModelStatusCallback(ModelType modelType2, ModelManager manager) {
        this.modelManager = manager;
        this.modelType = modelType2;
    }

    @Override
    public void onFailure() {
        ModelManager manager = this.modelManager;
        Object downloadFolderPath = manager.downloadFolderPathProvider.get();
        if (manager.bundledAssetDetails == null || downloadFolderPath == null) {
            return;
        }
        synchronized (manager) {
            manager.statuses.put(this.modelType, ModelStatus.DOWNLOAD_FAILED);
            ModelManager.onModelsFailed(manager);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Unlike the other download callbacks here, success stores no path and accepts a null
        // result.
        ModelManager manager = this.modelManager;
        synchronized (manager) {
            manager.statuses.put(this.modelType, ModelStatus.AVAILABLE);
            ModelManager.onModelsReady(manager);
        }
    }
}
