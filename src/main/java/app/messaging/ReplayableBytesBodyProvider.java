/*
 * Sends a fixed byte array as a Tigon request body. beginStream hands a ReplayBodyWriter, which
 * receives this provider, to the executor, and pause requests toggle the BackpressureState held
 * here. The reported content length is the array's length.
 */
package app.messaging;

import com.facebook.tigon.TigonBodyStream;
import com.facebook.tigon.TigonXplatBodyProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.LockSupport;

public final class ReplayableBytesBodyProvider extends TigonXplatBodyProvider {
    public BackpressureState state;
    public byte[] bytes;
    public Executor executor;

    @Override
    public void beginStream(final TigonBodyStream tigonBodyStream) {
        Preconditions2.checkNotNull(tigonBodyStream);
        this.executor.execute(new ReplayBodyWriter(tigonBodyStream, this));
    }

    @Override
    public long getContentLength() {
        return this.bytes.length;
    }

    @Override
    public String getName() {
        return "ReplayableBytesBodyProvider";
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
