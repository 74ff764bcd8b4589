/*
 * Decides whether a promotion's contextual filter passes, choosing the rule by the runtime
 * subclass. isEligibleForTrigger is the entry point: one subclass checks the session and a config
 * flag, and every other subclass goes through evaluateFilter to checkEligibility. A
 * foreground-activity subclass passes only when a current activity exists and neither runtime
 * check matches. A state-backed subclass reads the active flag from a global store snapshot. Any
 * missing piece, and any other subclass, yields false.
 */
package app.messaging;

import android.app.Activity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.activitycleaner.ActivityStackManager;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public abstract class BaseFilter {
    /**
     * Checks its arguments for null, then hands them to checkEligibility; the trigger is not used.
     */
    public boolean evaluateFilter(InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter contextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        Preconditions2.checkNotNullExpression(quickPromotionDefinition);
        Preconditions2.checkNotNullParam(contextualFilter);
        return checkEligibility(contextualFilter, quickPromotionDefinition);
    }

    public boolean checkEligibility(QuickPromotionDefinition$ContextualFilter contextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        if (this instanceof ForegroundActivityFilter) {
            // With no current activity the filter fails, since eligible starts false.
            Activity activity = ((ActivityStackManager) ServiceLocator8.getInstance(131141)).getCurrentActivity();
            boolean eligible = false;
            if (activity != null) {
                GatekeeperChecker checker = (GatekeeperChecker) ServiceLocator8.getInstance(82505);
                String key = StringTable0.getString(7);
                boolean matchesActivity = checker.shouldShowRationale(activity, key);
                boolean matchesKey = checker.isPermissionGranted(key);
                // Passes only when both the activity check and the key check fail for the same
                // key.
                if (!matchesActivity && !matchesKey) {
                    eligible = true;
                }
            }
            return eligible;
        }
        if (this instanceof StateBackedFilter) {
            GlobalStateHolder holder = GlobalStateHolder.Companion.getInstance();
            // A missing holder or store gives false rather than an exception.
            if (holder != null) {
                StateStore store = holder.store;
                if (store != null) {
                    StateSnapshot snapshot = store.getSnapshot();
                    Preconditions2.checkNotNull(snapshot);
                    return StateReaders.read(snapshot, false).isActive();
                }
            }
        }
        return false;
    }

    /**
     * No-op hook that subclasses may override.
     */
    public void onContextualFilter(QuickPromotionDefinition$ContextualFilter contextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
    }

    public boolean isEligibleForTrigger(FbUserSession fbUserSession, InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter contextualFilter, QuickPromotionDefinition quickPromotionDefinition) {
        if (!(this instanceof EmptyTriggerAction9)) {
            Preconditions2.checkNotNullParam(quickPromotionDefinition);
            Preconditions2.checkNotNullValue(contextualFilter);
            return evaluateFilter(interstitialTrigger, contextualFilter, quickPromotionDefinition);
        }
        Preconditions2.checkIndex(fbUserSession, 0);
        // Eligibility needs a valid session and a config boolean that defaults to false; only then
        // is InterstitialEligibility asked, and the && stops the chain at the first false.
        return (new SessionCheck(fbUserSession).isValid() && RuntimeHelpers.prefs().getBoolean(((ConfigSource) ServiceLocator.get(fbUserSession, 131131)).get(StringTable3.lookupString(703)), false)) ? ((InterstitialEligibility) ServiceLocator2.get(82452)).isEligible(fbUserSession) : false;
    }
}
