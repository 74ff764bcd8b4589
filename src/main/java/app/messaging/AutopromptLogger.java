/*
 * Logs why the autoprompt gate let a prompt through or blocked it. It also records how the click
 * source matched the configured allowed and blocked entry-point lists, read from two mobile config
 * string parameters.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Set;

public abstract class AutopromptLogger {
    public static final void logAutopromptGateDecision(AutofillService2 checkoutContext, Integer decision) {
        Integer card = IntConstants.SIX;
        Integer financialEntitySize = IntConstants.FORTY_ONE;
        Integer managedConsentState = IntConstants.ZERO;
        // The event's last argument is ONE only when decision is the ZERO constant and TWO
        // otherwise. The event is built with managedConsentState still ZERO, so reassigning that
        // variable later does not change this event.
        Integer integer = decision == managedConsentState ? IntConstants.ONE : IntConstants.TWO;
        LogEventBuilder event = EventBuilderFactory.buildEvent(checkoutContext, card, financialEntitySize, managedConsentState, integer);
        String reason;
        // decision must be non-null here. Values 0 to 6 have named reasons, and any other value,
        // such as 9, is logged as no_saved_field_match.
        switch (decision.intValue()) {
            case 0:
                reason = "eligible";
                break;
            case 1:
                reason = "not_ad_session";
                break;
            case 2:
                reason = "not_server_eligible";
                break;
            case 3:
                reason = "entry_point_not_eligible";
                break;
            case 4:
                reason = "udv_below_threshold";
                break;
            case 5:
                reason = "no_saved_contact_entry";
                break;
            case 6:
                reason = "no_view_structure";
                break;
            default:
                reason = "no_saved_field_match";
                break;
        }
        event.put("autoprompt_gate_decision", reason);
        // The merchant id of the checkout config serves as the click source matched against the
        // lists.
        String clickSource = checkoutContext.requestState.checkoutConfig.merchantId;
        AutofillContext autofillContext = checkoutContext.autofillContext;
        ExperimentConfig config = (ExperimentConfig) ServiceLocator7.getService(((AutofillFlags) autofillContext).configProvider);
        MobileConfigOptions group = MobileConfigOptions.DEFAULT_OPTIONS;
        String allowedEntryPointsRaw = ((MobileConfigUnsafeContext) config).getString(group, 72905747002294823L);
        Preconditions2.checkStringNotNull(allowedEntryPointsRaw);
        Set<String> allowedEntryPoints = StringSetParser.parseStringSet(allowedEntryPointsRaw);
        AutofillFlags autofillFlags2 = (AutofillFlags) autofillContext;
        ExperimentConfig config2 = (ExperimentConfig) ServiceLocator7.getService(autofillFlags2.configProvider);
        String blockedEntryPointsRaw = ((MobileConfigUnsafeContext) config2).getString(group, 72905747003212328L);
        Preconditions2.checkStringNotNull(blockedEntryPointsRaw);
        Set<String> blockedEntryPoints = StringSetParser.parseStringSet(blockedEntryPointsRaw);
        // This flag only matters when the click source is null, choosing between FOUR and THREE.
        boolean billingEnabled = AutofillFlags.getFlag(autofillFlags2, AutofillFlagKey.NULL_CLICK_SOURCE_ELIGIBLE, false);
        Preconditions2.ensureNotNull(allowedEntryPoints);
        Preconditions2.assertNotNull(blockedEntryPoints);
        // A blocked entry point wins; otherwise "all" or an explicit allow-list match decides.
        if (clickSource == null) {
            // With no click source, neither list is consulted: the flag alone picks
            // null_click_source_eligible (FOUR) or missing_click_source (THREE).
            managedConsentState = billingEnabled ? IntConstants.FOUR : IntConstants.THREE;
        } else if (!blockedEntryPoints.contains(clickSource)) {
            // When the allow-list holds "all", the value stays ZERO. For example, click source
            // "feed", blocked {} and allowed {"feed"} yields ONE (explicit), while allowed
            // {"search"} yields TWO.
            if (!allowedEntryPoints.contains("all")) {
                boolean isAllowed = allowedEntryPoints.contains(clickSource);
                managedConsentState = isAllowed ? IntConstants.ONE : IntConstants.TWO;
            }
        } else {
            managedConsentState = IntConstants.TWO;
        }
        // Maps the match outcome to its logged name; any value beyond 3 falls to
        // null_click_source_eligible.
        String only;
        switch (managedConsentState.intValue()) {
            case 0:
                only = "all";
                break;
            case 1:
                only = "explicit";
                break;
            case 2:
                only = "not_eligible";
                break;
            case 3:
                only = "missing_click_source";
                break;
            default:
                only = "null_click_source_eligible";
                break;
        }
        AutofillService2.putParam(checkoutContext, event, "autoprompt_entry_point_match", only);
    }
}
