/*
 * Supplies a live, open-ended request body to Tigon. beginStream launches a writer coroutine in
 * the provider's scope, outbound backpressure pauses are forwarded to the body's state flow, and
 * cancel tears down the body and the scope.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import com.facebook.tigon.TigonBodyStream;
import com.facebook.tigon.TigonXplatBodyProvider;
import com.meta.hatch.transport.tigon.body.LiveDuplexBody;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class LiveDuplexBodyProvider extends TigonXplatBodyProvider {
    public LiveDuplexBody body;
    public Executor executor;
    public CoroutineScope scope;

    @Override
    public void beginStream(final TigonBodyStream tigonBodyStream) {
        Preconditions2.checkNotNull(tigonBodyStream);
        FileSaveLauncher.launch(tigonBodyStream, this, this.scope, 3);
    }

    public final void cancel() {
        // The flags are set before the queue is failed, so anything woken by the
        // CancellationException already sees the body as canceled and closed. The scope is
        // canceled last, which cancels the writer coroutine launched in it.
        final LiveDuplexBody body = this.body;
        body.canceled.set(true);
        body.closed.set(true);
        body.queue.fail(new CancellationException("live duplex body canceled"));
        MutableStateHolder.update(null, CollectionFactory.trueValue(), (MutableStateHolder)body.stateFlow);
        ContextRunner.cancel(null, this.scope);
    }

    @Override
    public long getContentLength() {
        // No fixed size is known in advance, so Long.MAX_VALUE is returned on every call.
        return Long.MAX_VALUE;
    }

    @Override
    public String getName() {
        return "LiveDuplexBodyProvider";
    }

    @Override
    public void setPausedForOutboundBackpressure(final boolean b) {
        BrowserHelpers.applyWithoutValue(b, this.body.stateFlow);
    }

    @Override
    public boolean supportsOutboundBackpressurePause() {
        return true;
    }
}
