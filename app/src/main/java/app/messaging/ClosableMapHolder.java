/*
 * Pairs an analytics logger with a map and a closed flag that starts false; because the flag is an
 * AtomicBoolean, a compareAndSet from false to true can mark closure once across threads.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ClosableMapHolder {
    public final AnalyticsLogger5 source;
    public final Map map;
    public final AtomicBoolean closed;
    
    @NeverInline
    public ClosableMapHolder(AnalyticsLogger5 source, Map map) {
        this.source = source;
        this.map = map;
        this.closed = CoroutineUtils.newAtomicBoolean(false);
    }
}
