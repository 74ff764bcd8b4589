/*
 * Runs when a model download's deferred is cancelled and ignores its argument. It ends that call's
 * performance marker, named by the download marker id and the instance key, with action value 4.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarkerEndAction extends LambdaBase implements Function1 {
    public final ModelDownloader downloader;
    public final int markerIdModelDownload;
    public final int instanceKey;

    public MarkerEndAction(ModelDownloader downloader, int instanceKey) {
        super(1);
        this.downloader = downloader;
        this.markerIdModelDownload = ModelDownloader.QP_MODEL_DOWNLOAD;
        this.instanceKey = instanceKey;
    }

    @Override
    public Object invoke(Object throwable) {
        ModelDownloader.getQuickPerformanceLogger(downloader).markerEnd(markerIdModelDownload, instanceKey, (short) 4);
        return Unit.INSTANCE;
    }
}
