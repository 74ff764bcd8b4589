/*
 * Reacts to mailbox change notifications by re-requesting feature capabilities. Both callbacks
 * filter for the buyer-view feature-capabilities name. The first filters the changed-name set, and
 * the second filters the payload's updated-tables entry. On a match, each submits a
 * CapabilitiesCallback request through the shared MailboxRequestFeature. The same provider handle
 * is used as the request's handle and, as a string, as the callback's identifier.
 */
package app.messaging;

import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.persistentnavigationcomposerlifecycle.PersistentNavigationComposerLifecycleImplementation;

import java.util.Map;
import java.util.Set;

public final class FeatureCapabilityListener implements ChangedListener {
    public final MailboxRequestFeature feature;
    public final long mailboxProviderInstanceHandle;
    public final PersistentNavigationComposerLifecycleImplementation composerLifecycleImplementation;

    public FeatureCapabilityListener(MailboxRequestFeature mailboxRequestFeature, PersistentNavigationComposerLifecycleImplementation persistentNavigationComposerLifecycleImplementation, long j) {
        this.composerLifecycleImplementation = persistentNavigationComposerLifecycleImplementation;
        this.feature = mailboxRequestFeature;
        this.mailboxProviderInstanceHandle = j;
    }

    @Override
    public void onChanged(Set set) {
        Preconditions2.checkNotNull(set, 0);
        // Any change set without this query name is ignored, so unrelated updates trigger no
        // request.
        if (!set.contains("get_bmop_buyer_view_feature_capabilities")) {
            return;
        }
        PersistentNavigationComposerLifecycleImplementation persistentNavigationComposerLifecycleImplementation = composerLifecycleImplementation;
        MailboxRequestFeature mailboxRequestFeature = feature;
        long j = mailboxProviderInstanceHandle;
        // The handle is used twice: for example, handle 42 gives the callback id "42" and also
        // routes the request. The returned future is dropped, so results arrive only through the
        // callback.
        mailboxRequestFeature.submitCallbackRequest(new CapabilitiesCallback(String.valueOf(j), persistentNavigationComposerLifecycleImplementation, 3), j);
    }

    @Override
    public void onChangedWithPayload(Set set, Map map) {
        Preconditions2.checkNotNull(map, 1);
        // If the entry is missing or is not a Set, instanceof fails and nothing is submitted.
        Object obj = map.get("MCINotificationKeyUpdatedTables");
        if (obj instanceof Set) {
            Set updatedTables = (Set) obj;
            // Only an update to this exact table name triggers a request; other updated tables are
            // ignored.
            if (updatedTables != null && updatedTables.contains("bmop_buyer_view_feature_capabilities")) {
                PersistentNavigationComposerLifecycleImplementation persistentNavigationComposerLifecycleImplementation = composerLifecycleImplementation;
                MailboxRequestFeature mailboxRequestFeature = feature;
                long j = mailboxProviderInstanceHandle;
                mailboxRequestFeature.submitCallbackRequest(new CapabilitiesCallback(String.valueOf(j), persistentNavigationComposerLifecycleImplementation, 3), j);
            }
        }
    }

}
