package app.messaging;

import java.util.concurrent.ExecutorService;

/**
 * Wires a capture pipeline when constructed. It fetches an ExecutorService from ServiceLocator6 by
 * id and creates a new BitmapPipelineHolder. It also builds a CameraSelector from the
 * ProviderInfo2 that ComponentLocator supplies, passing false as its flag.
 */
public final class ExecutorOwner {
    public final ExecutorService executor;
    public final BitmapPipelineHolder pipeline;
    public final CameraSelector cameraSelector;

    public ExecutorOwner() {
        // The cast to ExecutorService throws ClassCastException if the locator returns a different
        // type.
        ExecutorService defaultExecutor = (ExecutorService) ServiceLocator6.get(16822);
        this.executor = defaultExecutor;
        this.pipeline = new BitmapPipelineHolder();
        ProviderInfo2 cameraInfo = (ProviderInfo2) ComponentLocator.of(65698).get();
        this.cameraSelector = new CameraSelector(cameraInfo, false);
    }
}
