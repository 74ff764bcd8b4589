/*
 * Keeps Montage cards in a map held by a shared state flow, keyed by card id. Removals swap in an
 * edited copy of the map, and reads turn the current map's values into a list.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

public final class MontageRankedPreviewsStore implements MontageCardStore {
    public FbUserSession userSession;
    public ServiceLocator7 stateProvider;

    @Override
    public void removeCard(final String cardId){
        Preconditions2.checkNotNull(cardId);
        MutableStateFlow t7c = ((RankedStateHolder) ServiceLocator7.get(stateProvider)).flow;
        Object oldValue;
        AbstractMap newValue;
        // retries until the copied map replaces the current value atomically
        do {
            oldValue = t7c.getValue();
            // Editing a copy leaves the map other readers already hold unchanged; removing an id
            // that is absent still publishes an equal copy.
            newValue = MapFactory2.copyOf((Map) oldValue);
            newValue.remove(cardId);
        } while (!t7c.compareAndSet(oldValue, newValue));
    }

    @Override
    public List getCards() {
        Object o = ((RankedStateHolder) ServiceLocator7.get(this.stateProvider)).flow.getValue();
        return ListUtils.toList(((Map) o).values());
    }
}
