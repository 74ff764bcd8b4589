/*
 * Session-level view of the instants peek settings. isAllowed tests one entry point against the
 * gate's enabled set. observeSnapshot turns preference changes into a flow of states, filtered
 * through the store's lazy snapshot flow.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.entrypoint.preference.MsgrInstantsEntrypointPreferenceStoreImpl$observeSnapshot$1;

public final class InstantsSnapshotProvider {
    public final ServiceLocator7 store;

    public InstantsSnapshotProvider() {
        this.store = ProviderFactory2.create(163886);
    }

    public final boolean isAllowed(FbUserSession session, EntryPoint entryPoint, boolean z) {
        boolean contains = ((InstantsPeekGate) this.store.provider.get()).getEnabledPeeks(session).peeks.contains(entryPoint);
        // Returns true only when both the caller's flag and the gate allow the entry point; a
        // false flag returns false whatever the gate says.
        if (z && contains) {
            return z;
        }
        return false;
    }

    public final SingleValueFlow2 observeSnapshot(FbUserSession session) {
        // The preference store comes from the gate's own provider.
        InstantsPreferenceStore preferenceStore = (InstantsPreferenceStore) ((InstantsPeekGate) this.store.provider.get()).prefsProvider.provider.get();
        LegacyFlow snapshots = FlowCollectorFactory.asFlow(FlowBuildersKt.callbackFlow(new MsgrInstantsEntrypointPreferenceStoreImpl$observeSnapshot$1(session, preferenceStore, null)));
        LegacyFlow filtered = FlowUtils.filterWith((StateBaseContinuation) preferenceStore.snapshotFlow.getValue(), snapshots);
        return new SingleValueFlow2(filtered, 0);
    }
}
