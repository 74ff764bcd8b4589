/*
 * Decides, once per thread, whether an upsell should be shown, and records when a positive
 * decision is used. shouldShow caches a ComposerUpsellDecision per thread key. maybeMarkShown acts
 * only on that cached decision, and ComposerUpsellHelper clears the cache to force a fresh
 * decision.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ComposerUpsellCounter {
    public final PrefPath counterKey;
    public final Function0 maxCountSupplier;
    /**
     * Despite its name, this supplier is read as a boolean in shouldShow, and a true result blocks
     * the upsell.
     */
    public final Function0 maxCountSupplierForBadge;
    public final Map stateByThread;
    public final ComposerUpsellState owner;

    public ComposerUpsellCounter(ComposerUpsellState composerUpsellState, PrefPath prefPath, Function0 function0, Function0 function02) {
        this.owner = composerUpsellState;
        this.counterKey = prefPath;
        this.maxCountSupplier = function0;
        this.maxCountSupplierForBadge = function02;
        this.stateByThread = CommonHelpers.newHashMap();
    }

    /**
     * Only a cached decision that says show and has not yet been marked triggers the write, so
     * repeated calls for one decision write to preferences at most once.
     */
    public final void maybeMarkShown(ThreadKey threadKey) {
        ComposerUpsellDecision composerUpsellDecision = (ComposerUpsellDecision) this.stateByThread.get(threadKey);
        if (composerUpsellDecision != null && composerUpsellDecision.shouldShow && !composerUpsellDecision.hasBeenShown) {
            composerUpsellDecision.hasBeenShown = true;
            ComposerUpsellState composerUpsellState = this.owner;
            PrefPath badgeKey = ComposerUpsellState.menuBadgeViewCountKey;
            InstanceProvider prefsProvider = composerUpsellState.sessionPrefs.provider;
            PreferencesEditor editor = SharedHelpers.editPreferences(prefsProvider);
            PrefPath counterKey = this.counterKey;
            String userId = ((FbUserSessionImpl) composerUpsellState.userSession).userId;
            EditorHelpers.updateLong(editor, PrefPath.forUser(counterKey, userId), CommonHelpers.readLong(CommonHelpers.getPreferences(prefsProvider), PrefPath.forUser(counterKey, userId)));
        }
    }

    // The decision is made once per thread and cached until the state is cleared.
    public final boolean shouldShow(ThreadKey threadKey) {
        Map stateByThread = this.stateByThread;
        Object decision = stateByThread.get(threadKey);
        if (decision == null) {
            boolean show = false;
            if (!RuntimeHelpers.invokeBoolean(this.maxCountSupplierForBadge)) {
                ComposerUpsellState composerUpsellState = this.owner;
                PrefPath badgeKey = ComposerUpsellState.menuBadgeViewCountKey;
                // For example, a stored count of 2 under this counter's user-scoped key passes
                // against a max of 3, and a count of 3 does not.
                if (CommonHelpers.readLong(LazyInstance.getPreferences(composerUpsellState.sessionPrefs), PrefPath.forUser(this.counterKey, ((FbUserSessionImpl) composerUpsellState.userSession).userId)) < SharedHelpers.invokeLong(this.maxCountSupplier)) {
                    LazyInstance.touch(composerUpsellState.featureStore);
                    // Only group threads can get a positive decision, and only when both remote
                    // flags are on.
                    if (threadKey.isGroup() && CommonHelpers.getBooleanConfig(MobileConfigProvider.getConfig(), 72343836428548039L)) {
                        show = CommonHelpers.getBooleanConfig(MobileConfigProvider.getConfig(), 72343836430579666L);
                    }
                }
            }
            // Negative decisions are cached too, so a blocked thread stays blocked until its cache
            // entry is removed.
            decision = new ComposerUpsellDecision(show);
            stateByThread.put(threadKey, decision);
        }
        return ((ComposerUpsellDecision) decision).shouldShow;
    }
}
