/*
 * Records one download outcome for three OCR models at once, detector, recognizer and
 * configuration, on the shared ModelManager: all three become DOWNLOAD_FAILED or all three become
 * AVAILABLE, and the manager is notified once afterwards under its lock.
 */
package app.messaging;

import java.util.Map;

public final class OcrModelDownloadCallback implements DownloadCallback2 {
    public final ModelManager modelManager;

    public OcrModelDownloadCallback(ModelManager manager) {
        this.modelManager = manager;
    }

    @Override
    public void onFailure() {
        ModelManager manager = this.modelManager;
        Object downloadFolderPath = manager.downloadFolderPathProvider.get();
        // Failure changes nothing when the manager lacks bundled asset details or a download
        // folder path.
        if (manager.bundledAssetDetails == null || downloadFolderPath == null) {
            return;
        }
        synchronized (manager) {
            manager.statuses.put(ModelType.OCR_DETECTOR_MODEL, ModelStatus.DOWNLOAD_FAILED);
            manager.statuses.put(ModelType.OCR_RECOGNIZER_MODEL, ModelStatus.DOWNLOAD_FAILED);
            manager.statuses.put(ModelType.OCR_CONFIGURATION, ModelStatus.DOWNLOAD_FAILED);
            ModelManager.onModelsFailed(manager);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Map map = (Map) obj;
        // The result must be a Map keyed by OcrModelKey; a null map is logged and sent through
        // onFailure, and a non-Map result fails the cast with ClassCastException.
        if (map == null) {
            this.modelManager.logger.logError("Model download callback succeeded but results null", null);
            onFailure();
            return;
        }
        ModelManager manager = this.modelManager;
        synchronized (manager) {
            manager.statuses.put(ModelType.OCR_DETECTOR_MODEL, ModelStatus.AVAILABLE);
            manager.statuses.put(ModelType.OCR_RECOGNIZER_MODEL, ModelStatus.AVAILABLE);
            manager.statuses.put(ModelType.OCR_CONFIGURATION, ModelStatus.AVAILABLE);
            // Each path is looked up by its own key, so a key absent from the map stores null as
            // that model's path.
            manager.paths.put(ModelType.OCR_DETECTOR_MODEL, map.get(OcrModelKey.DETECTOR));
            manager.paths.put(ModelType.OCR_RECOGNIZER_MODEL, map.get(OcrModelKey.RECOGNIZER));
            manager.paths.put(ModelType.OCR_CONFIGURATION, map.get(OcrModelKey.CONFIGURATION));
            ModelManager.onModelsReady(manager);
        }
    }
}
