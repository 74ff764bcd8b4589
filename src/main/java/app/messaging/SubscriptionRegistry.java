/*
 * Keeps a shared set of subscription entries inside a state flow and adds to it without locks.
 * addEntry reads the current set, computes the next one and publishes it with compareAndSet. If
 * another writer changed the set in between, it repeats from a fresh read.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Iterator;

public final class SubscriptionRegistry {
    public ConfigContext state;
    public LazyValue stateRef;
    public LazyValue listenerRef;

    /**
     * Entries match when both key and id are equal. With no match the new entry is added. With a
     * match, an MDCORE entry takes the old entry's place, while any other source keeps the
     * existing set. Example: if the set already holds an entry with key k and id 1, adding k and 1
     * from MDCORE swaps it for the new entry, while adding k and 2 simply grows the set.
     */
    public final void addEntry(SubscriptionSource subscriptionSource, String str, int i) {
        java.util.Set set;
        NullChecks.checkNotNullAt(str, 1);
        SubscriptionState aquarianInAppSessionCreationEditText_SessionCreationParams = (SubscriptionState) this.stateRef.getValue();
        SubscriptionEntry multipleConnectionsSamplingEvent_SamplingEvent = new SubscriptionEntry(subscriptionSource, str, i);
        MutableStateFlow stateFlowHolder = aquarianInAppSessionCreationEditText_SessionCreationParams.subscriptions;
        while (true) {
            Object object = stateFlowHolder.getValue();
            java.util.Set set2 = (java.util.Set) object;
            Iterator iterator = set2.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    set = SetHelpers.plus(multipleConnectionsSamplingEvent_SamplingEvent, set2);
                    break;
                }
                Object item = iterator.next();
                SubscriptionEntry naTinder_CurrentlyOnlineEntry = (SubscriptionEntry) item;
                if (NullChecks.areEqual(naTinder_CurrentlyOnlineEntry.key, multipleConnectionsSamplingEvent_SamplingEvent.key) && naTinder_CurrentlyOnlineEntry.id == multipleConnectionsSamplingEvent_SamplingEvent.id) {
                    if (item != null) {
                        if (multipleConnectionsSamplingEvent_SamplingEvent.source == SubscriptionSource.MDCORE) {
                            // an MDCORE entry replaces the matching one; other sources leave the set as it is
                            set = SetHelpers.removeElement(item, set2);
                            set = SetHelpers.plus(multipleConnectionsSamplingEvent_SamplingEvent, set);
                            break;
                        } else {
                            set = set2;
                            break;
                        }
                    } else {
                        set = SetHelpers.plus(multipleConnectionsSamplingEvent_SamplingEvent, set2);
                        break;
                    }
                }
            }
            // A failed swap means the value changed, so the loop recomputes from the newer set.
            if (stateFlowHolder.compareAndSet(object, set)) {
                return;
            }
        }
    }
}
