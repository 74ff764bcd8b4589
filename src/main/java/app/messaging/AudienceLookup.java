/*
 * Looks up an audience by name in the audience list that AudienceStoreAccessor exposes through the
 * viewer locator, scanning the list in order.
 */
package app.messaging;

import java.util.Iterator;

public final class AudienceLookup implements FeatureGate9 {
    public ServiceLocator7 sessionLazy;
    public ServiceLocator7 flagsLazy;
    public ServiceLocator7 viewerLazy;
    public app.messaging.AudienceSource2 source;
    public app.messaging.ObserverRegistry2 filter;
    public app.messaging.LazyValue4 stateFlow;

    public static final app.messaging.AudienceEntry findAudienceByName(app.messaging.AudienceLookup audienceLookup, String str) {
        // The flow's current value is read once, so the scan walks that single list and not later
        // emissions.
        Iterator it = ((Iterable) AudienceStoreAccessor.getStore(audienceLookup.viewerLazy).audiencesFlow.getValue()).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // The first match wins, so with duplicate names later entries are never returned;
                // null comes back when nothing matches.
                if (Preconditions2.areEqual(((app.messaging.AudienceEntry) next).name, str)) {
                    return (app.messaging.AudienceEntry) next;
                }
            } else {
                return null;
            }
        }
    }
}
