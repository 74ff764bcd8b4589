/*
 * Streams a MultipartBody as a Tigon request body. beginStream runs a MultipartBodyWriter, which
 * receives this provider, on the executor, and pause requests toggle the BackpressureState held
 * here. The reported length is read from multipartBody.contentLength on each call.
 */
package app.messaging;

import com.facebook.tigon.TigonBodyStream;
import com.facebook.tigon.TigonXplatBodyProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.LockSupport;

public final class TigonMultipartBodyProvider extends TigonXplatBodyProvider {
    public long contentLength;
    public BackpressureState state;
    public MultipartBody multipartBody;
    public Executor executor;

    @Override
    public void beginStream(final TigonBodyStream tigonBodyStream) {
        Preconditions2.checkNotNull(tigonBodyStream);
        this.executor.execute(new MultipartBodyWriter(tigonBodyStream, this));
    }

    @Override
    public long getContentLength() {
        return this.multipartBody.contentLength;
    }

    @Override
    public String getName() {
        return "TigonMultipartStreamingProvider";
    }

    @Override
    public void setPausedForOutboundBackpressure(final boolean b) {
        final BackpressureState state = this.state;
        if (b) {
            state.paused.set(true);
            return;
        }
        // The flag is cleared before the unpark, so a writer that wakes sees it is no longer
        // paused. Unpark with a null thread does nothing, and an unpark that comes before the
        // writer parks makes its next park return at once.
        state.paused.set(false);
        // Wake the writer thread parked while paused
        LockSupport.unpark((Thread)state.writerThread.get());
    }

    @Override
    public boolean supportsOutboundBackpressurePause() {
        return true;
    }
}
