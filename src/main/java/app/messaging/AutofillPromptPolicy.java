/*
 * Decides whether autofill may fill a field and whether a prompt should be suppressed.
 * decidePrompt and resolvePromptState run through a fixed order of checks over the service's
 * checkout config, form state, flags and consent, and the first matching check sets the outcome.
 * containsBlockingEntry and hasOnlyUnverifiedCards are standalone card and blocking checks.
 * shouldPromptForCard combines sync state and consent with isCardNameMissing.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptSessionModel;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class AutofillPromptPolicy {
    /**
     * The map holds per-key results looked up by the key extracted from the current field. The
     * boolean z makes a truthy entry deny the fill when no session is active. The result is a
     * FillDecision of allowed plus a reason id, and the reason is null when filling is allowed.
     */
    public static final FillDecision decidePrompt(FlowType3 flowType3, AutofillService2 autofillService2, Map map, boolean z) {
        Integer num;
        Preconditions2.requireNonNullAt(map, 0);
        CheckoutConfig checkoutConfig = autofillService2.state.checkoutConfig;
        // Half-sheet, peek and minimized display modes always deny before any other check, with
        // reason SHEET_EXCLUDED.
        if (checkoutConfig.displayMode == IabDisplayMode.HALF_SHEET || checkoutConfig.displayMode == IabDisplayMode.PEEK || checkoutConfig.displayMode == IabDisplayMode.MINIMIZED) {
            return new FillDecision(false, LazyMode.SHEET_EXCLUDED);
        }
        AutofillContext autofillContext = autofillService2.autofillContext;
        if (!PolicyChecker.isEligibleFor(autofillContext, checkoutConfig)) {
            num = LazyMode.NOT_SUPPORTED;
        } else {
            String fieldKey = FieldState2.getFieldKey(autofillService2);
            if (fieldKey == null) {
                num = LazyMode.MISSING_FIELD;
            } else {
                String extractKey = UrlKeyExtractor.extractKey(fieldKey);
                if (extractKey == null) {
                    num = LazyMode.UNKNOWN_FIELD;
                } else {
                    FillDecision fillDecision = null;
                    // A key that is absent leaves the decision unset, and it then becomes allowed.
                    // A present but falsy value denies with SECONDARY_ID.
                    if (map.containsKey(extractKey)) {
                        if (Preconditions2.isTruthy(map.get(extractKey))) {
                            if (!AutofillContext.isSessionActive(autofillContext, true) && z) {
                                fillDecision = new FillDecision(false, LazyMode.STATE_FLAGGED);
                            }
                        } else {
                            fillDecision = new FillDecision(false, LazyMode.SECONDARY_ID);
                        }
                    }
                    if (fillDecision == null) {
                        fillDecision = new FillDecision(true, null);
                    }
                    // Contact flows skip the prompt and attempt checks entirely.
                    if (flowType3 == FlowType3.Contact) {
                        return fillDecision;
                    }
                    // num serves both as the prompt model's ids and as the denial reason if the
                    // code falls through to the end.
                    num = LazyMode.PRIMARY_ID;
                    boolean shouldShowPrompt = AutofillHandler.shouldShowPrompt(new PromptTypeModel(flowType3, null, num, num), autofillService2);
                    boolean z2 = fillDecision.allowed;
                    // A denying decision is still returned unchanged when a prompt should show.
                    if (shouldShowPrompt || z2) {
                        return fillDecision;
                    }
                    // With no prompt and a denied decision, the first two attempts are allowed
                    // anyway, overriding the map. With attempts at 0 or 1 filling is allowed; at 2
                    // or more it falls through and is denied with PRIMARY_ID.
                    if (autofillService2.state.checkoutConfig.attempts < 2) {
                        return new FillDecision(true, null);
                    }
                }
            }
        }
        return new FillDecision(false, num);
    }

    /**
     * Returns SECONDARY_ID when any suppression check matches and PRIMARY_ID otherwise. The checks
     * run in order and the first match wins, so the cheaper flag checks come before the per-key
     * and blocking-entry scans.
     */
    public static final Integer resolvePromptState(BindingContext bindingContext, AutofillService2 autofillService2) {
        Preconditions2.requireNonNullAt(bindingContext, 1);
        if (AutofillEligibility.isAutofillEnabled(autofillService2) || AutofillHandler.isPromptSuppressed(autofillService2)) {
            return LazyMode.SECONDARY_ID;
        }
        // Suppression applies only when the binding is suppressed and the mode flag equals that
        // exact string. Any other value, or no value, lets the checks continue.
        if (HintNormalizer.isBindingSuppressed(bindingContext, autofillService2.getFormState()) && "never_suppress_email_only_and_show_meta_sk".equals(AutofillFlags.getStringFlag((AutofillFlags) autofillService2.autofillContext, FlagKey2.EMAIL_SUPPRESSION_MODE, true))) {
            return LazyMode.SECONDARY_ID;
        }
        FieldState2 formState = autofillService2.getFormState();
        Integer num = bindingContext.framework;
        if (HintNormalizer.hasField(formState, num) && AutofillFlags.isFlagEnabled((AutofillFlags) autofillService2.autofillContext, FlagKey2.SUPPRESS_FOR_FIELD, true)) {
            return LazyMode.SECONDARY_ID;
        }
        // The prompt is suppressed for an eligible field when prompting is enabled, unless the
        // field flags ask to skip it.
        if (AutofillContext.isPromptEnabled(autofillService2.autofillContext, true) && HintNormalizer.isEligibleField(autofillService2.getFormState(), num) && !FieldState2.getFieldsFlags(autofillService2).skipPrompt) {
            return LazyMode.SECONDARY_ID;
        }
        AutofillContext autofillContext = autofillService2.autofillContext;
        Preconditions2.requireNonNull(autofillContext);
        PromptTypeModel promptTypeModel = new PromptTypeModel(FlowType3.Contact, null, LazyMode.PRIMARY_ID, LazyMode.PRIMARY_ID);
        String fieldKey = FieldState2.getFieldKey(autofillService2);
        if (fieldKey != null) {
            String extractKey = UrlKeyExtractor.extractKey(fieldKey);
            if (extractKey != null) {
                List list = MapHelpers.getValue(extractKey, autofillService2.getFormState().state.values);
                // The contact prompt is suppressed when the values stored for this key already
                // hold a STATE_FLAGGED session for it and a session is active.
                if (list != null && list.contains(new PromptSessionModel(promptTypeModel, LazyMode.STATE_FLAGGED)) && AutofillContext.isSessionActive(autofillContext, true)) {
                    return LazyMode.SECONDARY_ID;
                }
            }
        }
        if (FormStateChecker.isFormBlocked(autofillService2)) {
            return LazyMode.SECONDARY_ID;
        }
        BlockingEntryList blockingEntryList = autofillService2.state.blockingEntries;
        // The blocking-entry scan runs only when that config group is enabled. Here only
        // STATE_FLAGGED entries whose second id is BLOCKED_ID or QUATERNARY_ID suppress the
        // prompt.
        if (CoroutineUtils.isGroupEnabled(MobileConfigOptions.AUTOFILL_OPTIONS, ((AutofillFlags) autofillService2.autofillContext).config, 36311307103505355L)) {
            Preconditions2.requireNonNull(blockingEntryList);
            Iterable<BlockingEntry> iterable = blockingEntryList.entries;
            for (BlockingEntry entry : iterable) {
                if (entry.first == LazyMode.STATE_FLAGGED) {
                    Integer num2 = entry.second;
                    if (num2 == LazyMode.BLOCKED_ID || num2 == LazyMode.QUATERNARY_ID) {
                        return LazyMode.SECONDARY_ID;
                    }
                }
            }
        }
        return LazyMode.PRIMARY_ID;
    }

    /**
     * Same gate and scan as in resolvePromptState, but the second ids matched are TERTIARY_ID or
     * QUATERNARY_ID. The result is false whenever the gate is off.
     */
    public static final boolean containsBlockingEntry(AutofillContext autofillContext, BlockingEntryList blockingEntryList) {
        if (CoroutineUtils.isGroupEnabled(MobileConfigOptions.AUTOFILL_OPTIONS, ((AutofillFlags) autofillContext).config, 36311307103505355L)) {
            Preconditions2.requireNonNullAt(blockingEntryList, 0);
            Iterable<BlockingEntry> iterable = blockingEntryList.entries;
            // An empty collection skips the loop. Other Iterables are scanned directly.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (BlockingEntry entry : iterable) {
                    if (entry.first == LazyMode.STATE_FLAGGED) {
                        Integer num = entry.second;
                        if (num == LazyMode.TERTIARY_ID || num == LazyMode.QUATERNARY_ID) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when the config gate is on, no eligible saved card counts as verified, and at
     * least one eligible unverified card has a non-empty tokens collection. Take two eligible
     * cards, both with verified false, one holding tokens: the result is true. If either card were
     * verified, it would be false.
     */
    public static final boolean hasOnlyUnverifiedCards(AutofillService2 autofillService2) {
        if (!CoroutineUtils.isEnabled(AutofillService2.getConfig(autofillService2), 36319398803028661L)) {
            return false;
        }
        List list3 = autofillService2.state.cardHolder.cards;
        AbstractCollection newArrayList = CollectionBuilders.newListFor(list3, 0);
        for (W3CCardDetail w3CCardDetail : (List<W3CCardDetail>) list3) {
            CardDetails details = w3CCardDetail.details;
            Preconditions2.requireNonNullCardDetails(details);
            newArrayList.add(details);
        }
        ArrayList newArrayList2 = CollectionUtils2.newArrayList();
        for (Object next2 : newArrayList) {
            if (CardEligibility.isEligible((CardDetails) next2)) {
                newArrayList2.add(next2);
            }
        }
        ArrayList newArrayList3 = CollectionUtils2.newArrayList();
        for (Object next3 : newArrayList2) {
            // booleanOrDefault is called with true as the default for the verified value.
            if (RuntimeHelpers.booleanOrDefault(((CardDetails) next3).A03, true)) {
                newArrayList3.add(next3);
            }
        }
        ArrayList newArrayList4 = CollectionUtils2.newArrayList();
        // Scans the eligible list, not the verified one, so it picks only eligible cards that are
        // unverified and have tokens.
        for (Object next4 : newArrayList2) {
            CardDetails cardDetails = (CardDetails) next4;
            if (!RuntimeHelpers.booleanOrDefault(cardDetails.A03, true)) {
                AbstractCollection abstractCollection = cardDetails.tokens;
                if (!(abstractCollection == null || abstractCollection.isEmpty())) {
                    newArrayList4.add(next4);
                }
            }
        }
        return newArrayList3.isEmpty() && !newArrayList4.isEmpty();
    }

    /**
     * True only when sync reports SECONDARY_ID and the form has the sync field for the result's
     * user id, consent exists and is granted, and isCardNameMissing returns false for that id.
     */
    public static final boolean shouldPromptForCard(AutofillService2 autofillService2) {
        Preconditions2.requireNonNullAt(autofillService2, 0);
        FieldState2 formState = autofillService2.getFormState();
        SyncResultFactory syncResultFactory = formState.syncResult;
        Integer num = syncResultFactory.result.userId;
        if (syncResultFactory.syncState != LazyMode.SECONDARY_ID || !HintNormalizer.hasSyncField(formState, num)) {
            return false;
        }
        ConsentController consentController = autofillService2.consent;
        if (consentController == null || !consentController.granted || isCardNameMissing(autofillService2, num)) {
            return false;
        }
        return true;
    }

    /**
     * All three must hold: the field is eligible, the opt-in status is OPT_IN, and prompting is
     * enabled.
     */
    public static final boolean isOptInEligible(AutofillService2 autofillService2, Integer num) {
        Preconditions2.requireNonNullAt(num, 1);
        return HintNormalizer.isEligibleField(autofillService2.getFormState(), num) && autofillService2.state.optInInfo.status == OptInState.OPT_IN && AutofillContext.isPromptEnabled(autofillService2.autofillContext, true);
    }

    /**
     * Returns false unless the field resolves to a name that normalizes to "cc-name" and the
     * card-name feature is on. When those hold, it returns true if the form already has a
     * non-empty cc-name value, or if there is no consent data or saved card to fill from.
     */
    public static final boolean isCardNameMissing(AutofillService2 autofillService2, Integer num) {
        Preconditions2.requireNonNullAt(num, 1);
        FieldState2 formState = autofillService2.getFormState();
        AutofillContext autofillContext = autofillService2.autofillContext;
        Preconditions2.requireNonNullAt(autofillContext, 0);
        Preconditions2.requireNonNullAt(formState, 1);
        String resolveFieldName = HintNormalizer.resolveFieldName(formState, num);
        if (resolveFieldName == null || !"cc-name".equals(HintNormalizer.normalize(resolveFieldName)) || !AutofillFlags.isFeatureEnabled((AutofillFlags) autofillContext, FeatureFlag2.CARD_NAME_FLAG, true)) {
            return false;
        }
        Object obj = formState.formValues.valueMap.get("cc-name");
        CharSequence charSequence = (CharSequence) obj;
        boolean z = true;
        if (charSequence == null || charSequence.length() == 0) {
            z = false;
        }
        ConsentController consentController = autofillService2.consent;
        // When a consent controller exists, its data decides the result. Without one, the answer
        // comes from whether saved cards exist in the card holder.
        boolean isTruthy = consentController != null
                ? DrawableFactory.isTruthy(MapUtils.asBoolean(consentController.data))
                : MapUtils.hasSavedCards(autofillContext, autofillService2.state.cardHolder);
        // False only when the cc-name value is empty and a fill source is available.
        if (z || !isTruthy) {
            return true;
        }
        return false;
    }
}
