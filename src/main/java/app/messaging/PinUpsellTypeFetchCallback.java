/*
 * Handles the result of the PIN upsell type fetch. On success it stores the type name and the
 * enabled flag, then annotates and ends the user flow. It then records population membership and
 * may read an experiment parameter. Failure and null results end the flow as failed, each with its
 * own reason. Any other result type throws.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.appjob.PinUpsellTypeFetchJob;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class PinUpsellTypeFetchCallback implements ResultConsumer {
    public final UserFlowTracker3 flowTracker;
    public final PinUpsellTypeFetchJob job;
    public final AccountConfigs mobileConfigProvider;
    public final ItemQuery prefsHelper;

    public PinUpsellTypeFetchCallback(PinUpsellTypeFetchJob pinUpsellTypeFetchJob, UserFlowTracker3 userFlowTracker3, ItemQuery itemQuery, AccountConfigs accountConfigs) {
        this.prefsHelper = itemQuery;
        this.flowTracker = userFlowTracker3;
        this.job = pinUpsellTypeFetchJob;
        this.mobileConfigProvider = accountConfigs;
    }

    @Override // X.ResultConsumer
    public void onResult(Object obj) {
        Result2 result = (Result2) obj;
        if (result instanceof SuccessResult5) {
            // The success value must be an UpsellTypeResult, or the cast throws
            // ClassCastException.
            UpsellTypeResult upsellTypeResult = (UpsellTypeResult) ((SuccessResult5) result).value;
            UpsellType upsellType = upsellTypeResult.type;
            boolean z = upsellTypeResult.enabled;
            // The type name is written first, then the enabled flag, then the annotations. A
            // failure part way leaves the earlier writes in place and ends the flow as
            // PREF_WRITE_FAILED.
            try {
                String typeName = upsellType.name();
                this.prefsHelper.setUpsellType(typeName);
                this.prefsHelper.setEnabled(z);
                this.flowTracker.annotateFlow("PIN_UPSELL_TYPE", typeName);
                this.flowTracker.annotateFlow("IS_IN_UPSELL_POPULATION", String.valueOf(upsellTypeResult.inUpsellPopulation));
                this.flowTracker.endFlow(true, null, null);
            } catch (Exception e) {
                Logger4.logException("PinUpsellTypeFetchJob", "Failed to store fetched PIN upsell type", e);
                this.flowTracker.endFlow(false, "PREF_WRITE_FAILED", e.toString());
            }
            // Runs after the write has either succeeded or failed, so population membership is
            // recorded even when storing the type failed.
            boolean z2 = upsellTypeResult.inUpsellPopulation;
            ItemQuery itemQuery = this.prefsHelper;
            AccountConfigs accountConfigs = this.mobileConfigProvider;
            FbSharedPreferences preferences = ItemQuery.getPrefs(itemQuery);
            PrefKey2 prefKey2 = PrefKeys.UPSELL_POPULATION;
            // Record population membership once it has been seen
            if (!preferences.getBoolean(PrefKeyResolver.resolveKey(ItemQuery.getUserContext(itemQuery), prefKey2), false)) {
                // If the flag is already set, the write is skipped but the experiment check below
                // still runs. If the flag is unset and this result is outside the population, the
                // method returns before the check.
                if (!z2) {
                    return;
                }
                // The key is resolved for the current user context, so membership is tracked per
                // user. The commit happens immediately.
                ItemQuery.getPrefs(itemQuery).edit().putBoolean(PrefKeyResolver.resolveKey(ItemQuery.getUserContext(itemQuery), prefKey2), true).commitImmediately();
            }
            MobileConfigReader mobileConfig = accountConfigs.getMobileConfig();
            MobileConfigOptions options = MobileConfigOptions.PIN_UPSELL_EXPERIMENT;
            Preconditions2.checkNotNullField(options);
            // The parameter read happens only when the experiment's boolean config is true.
            if (CoroutineUtils.readBooleanConfig(options, mobileConfig, 2342156850354265235L)) {
                ((MobileConfigUnsafeContext) accountConfigs.getMobileConfig()).readParam(36313841139129479L);
            }
        } else if (result instanceof FailureResult) {
            // A failure logs the whole result and ends the flow with FETCH_FAILED plus the error
            // detail.
            Logger4.logWarning("PinUpsellTypeFetchJob", StringFormatter3.format("Failed to fetch PIN upsell type: ", result));
            this.flowTracker.endFlow(false, "FETCH_FAILED", AppointmentEventHelper.errorDetail(((FailureResult) result).error));
        } else if (result == null) {
            // The null case is reached only after the instanceof tests, which are false for null.
            Logger4.logWarning("PinUpsellTypeFetchJob", "Received null result for PIN upsell type");
            this.flowTracker.endFlow(false, "FETCH_RETURNED_NULL", null);
        } else {
            // Any other Result2 subtype throws the exception built by unexpectedResult.
            throw CoroutineUtils.unexpectedResult();
        }
    }
}
