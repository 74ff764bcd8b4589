/*
 * Forwards mount content pooling to an optional ContentPool held in a mutable field. While
 * delegate is null nothing is pooled: acquire returns null, canAcquire returns false and release
 * returns false. clear and setPoolListener do nothing.
 */
package app.messaging;

import android.content.Context;

import com.facebook.litho.ComponentHost;
import com.facebook.litho.ComponentsSystrace;

public final class DelegatingMountContentPool implements AiBotItem {
    public ContentPool delegate;


    @Override
    public final Object acquire(final AiBotViewConfig viewConfig) {
        final ContentPool delegate = this.delegate;
        if (delegate != null) {
            return delegate.acquireContent(viewConfig);
        }
        return null;
    }

    @Override
    public final boolean canAcquire(final Context context, final AiBotViewConfig viewConfig) {
        final ContentPool delegate = this.delegate;
        return delegate != null && delegate.canAcquireContent(context, viewConfig);
    }

    @Override
    public final void clear() {
    }

    /**
     * Once delegate is set, content must be a ComponentHost, because the A0D check casts it.
     */
    @Override
    public final boolean release(final Object content) {
        boolean released;
        try {
            if (CoroutineUtils.isTracing()) {
                ComponentsSystrace.beginSection("MountContentPools:releaseToPool ComponentHost");
            }
            final ContentPool delegate = this.delegate;
            released = false;
            // Hosts flagged with A0D are not returned to the pool
            if (delegate != null && !((ComponentHost) content).A0D) {
                released = delegate.releaseContent(content);
            }
        } catch (Throwable e) {
            // On an exception the trace section is closed through the helper and the exception is
            // rethrown, so a section that was begun is not left open.
            TraceHelper.endSectionIfTracing();
            throw e;
        }
        // On a normal exit the section is closed only when tracing is on, which matches the begin
        // above.
        if (CoroutineUtils.isTracing()) {
            ComponentsSystrace.endSection();
        }
        return released;
    }

    @Override
    public final void setPoolListener(final PoolListener poolListener) {
    }
}
