/*
 * Creates at most one AbrSessionTracker per call. When enabled is false it returns the shared
 * empty list. Otherwise it returns, as a singleton list, a tracker with a fresh MetricsCollector,
 * the given config and all of its atomic references. stateRef starts empty, so the tracker ignores
 * state callbacks until its first reset.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class AbrSessionFactory implements SessionFactory {

    public boolean enabled;

    @Override
    public List createSession(SessionConfig config) {
        if (enabled) {
            AbrSessionTracker session = new AbrSessionTracker();
            MetricsCollector collector = new MetricsCollector(0);
            session.metricsHolder = collector;
            session.config = config;
            AtomicReference stateRef = new AtomicReference();
            session.stateRef = stateRef;
            AtomicReference headersRef = new AtomicReference();
            session.headersRef = headersRef;
            // An empty header map is seeded so getHeaders has a value before the first
            // publishHeaders.
            headersRef.set(MapFactory2.empty());
            session.clientBweRef = new AtomicReference();
            session.tasosRef = new AtomicReference();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return Collections.singletonList(session);
        } else {
            return EmptyList.INSTANCE;
        }
    }
}
