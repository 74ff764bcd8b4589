/*
 * Starts loading a preview from a string payload and returns a wrapper around the pending result
 * and a completion flag. Loading goes through a loader taken from the service locator, and a
 * decode callback registered on the result gets the target state, renderer, payload, flag and
 * radius. The same flag object is passed to both the callback and the wrapper, so they share
 * completion state.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class DecodedPreviewThunk extends LambdaBase implements Function0 {
    public final String previewPayload;
    public final PreviewRenderer owner;
    public final MutableStateHolder2 decodedPreview;
    public final float cornerRadiusPx;

    public DecodedPreviewThunk(MutableStateHolder2 mutableCounter, PreviewRenderer previewRenderer, String previewBase64Data, float radius) {
        super(0);
        this.previewPayload = previewBase64Data;
        this.owner = previewRenderer;
        this.decodedPreview = mutableCounter;
        this.cornerRadiusPx = radius;
    }

    @Override
    public Object invoke() {
        FlagHolder completed = new FlagHolder(0);
        String payload = this.previewPayload;
        PendingResult result = null;
        // A null payload skips loading, and the wrapper is returned with a null result.
        if (payload != null) {
            PreviewRenderer renderer = this.owner;
            MutableStateHolder2 decoded = this.decodedPreview;
            float radius = this.cornerRadiusPx;
            try {
                PreviewLoader previewLoader = (PreviewLoader) ServiceLocator3.getService(65873);
                result = PreviewLoader.load(renderer.context, previewLoader, payload, previewLoader.config, 1.0f);
            } catch (Exception exception) {
                PreviewRenderer.logError(exception);
                return TaskDispatcher2.wrapDispatcher(result, completed, 137);
            }
            // The callback is registered only after a load has returned, so it is never attached
            // when loading failed.
            FutureCallbacks.addCallback(new PreviewDecodeCallback(decoded, this.owner, payload, completed, radius), result, MessagingHelpers2.getExecutor(16447));
        }
        return TaskDispatcher2.wrapDispatcher(result, completed, 137);
    }
}
