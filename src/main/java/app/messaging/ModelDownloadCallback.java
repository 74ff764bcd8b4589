/*
 * Records the outcome of the ID detector model download on the shared ModelManager, AVAILABLE with
 * its path or DOWNLOAD_FAILED, then notifies the manager, all under the manager's lock.
 */
package app.messaging;

public final class ModelDownloadCallback implements DownloadCallback2 {
    public final ModelManager modelManager;

    public ModelDownloadCallback(ModelManager manager) {
        this.modelManager = manager;
    }

    @Override
    public void onFailure() {
        ModelManager manager = this.modelManager;
        Object downloadFolderPath = manager.downloadFolderPathProvider.get();
        // Failure changes nothing when the manager has no bundled asset details or no download
        // folder path.
        if (manager.bundledAssetDetails == null || downloadFolderPath == null) {
            return;
        }
        synchronized (manager) {
            manager.statuses.put(ModelType.ID_DETECTOR_MODEL, ModelStatus.DOWNLOAD_FAILED);
            ModelManager.onModelsFailed(manager);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // A success with no path is logged and then handled as a failure, with the same early
        // checks.
        if (obj == null) {
            this.modelManager.logger.logError("Model download callback succeeded but path null", null);
            onFailure();
            return;
        }
        ModelManager manager = this.modelManager;
        synchronized (manager) {
            manager.statuses.put(ModelType.ID_DETECTOR_MODEL, ModelStatus.AVAILABLE);
            manager.paths.put(ModelType.ID_DETECTOR_MODEL, obj);
            ModelManager.onModelsReady(manager);
        }
    }
}
