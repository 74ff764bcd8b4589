/*
 * Routes a thread update either to the ThreadSettingsHolder service or to a fallback
 * ThreadEventDispatcher. The direct route is taken only when the service exists for the session
 * and a feature flag from the string table is on for the thread's type id. In every other case the
 * fallback receives the original, uncopied arguments.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RoutingThreadEventDispatcher implements ThreadUpdateDispatcher2 {
    public FbUserSession userSession;
    public ServiceLocator7 fallbackDispatcher;
    public ServiceLocator7 sourceNameHolder;
    public ServiceLocator7 typeLookup;

    @Override
    public void dispatchThreadUpdate(ThreadKey threadKey, Map scope, Set participants) {
        Preconditions2.checkNotNull(participants);
        ThreadSettingsHolder asPraisable = (ThreadSettingsHolder) ServiceLocator4.getServiceOrNull(this.userSession, 177);
        if (asPraisable != null) {
            FeatureFlags featureFlags = (FeatureFlags) ServiceLocator7.resolve(this.typeLookup);
            // The flag is checked against the numeric type id of the thread key, so threads of
            // different types can be routed differently.
            int typeId = ThreadTypeLookup.typeOf(threadKey).typeId;
            if (MessengerHelpers.checkFeatureFlag(featureFlags, StringTable12.lookupString(29), typeId)) {
                String valueString = MessagingHelpers.getValueString(this.sourceNameHolder);
                // The holder receives a copied map, the participants as a list and the string from
                // sourceNameHolder.
                LinkedHashMap copy = CollectionConverter.copyMap(scope);
                asPraisable.notifyUpdate(threadKey, valueString, CollectionConverter.toList(participants), copy);
                return;
            }
        }
        ((ThreadEventDispatcher) ServiceLocator7.resolve(this.fallbackDispatcher)).dispatchThreadUpdate(threadKey, scope, participants);
    }
}
