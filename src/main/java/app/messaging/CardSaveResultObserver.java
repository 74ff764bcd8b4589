/*
 * Reacts once to the result of a card save by logging a success or failure event with the elapsed
 * time and session metadata. It removes itself from $data on the first value and measures the time
 * since $startTimeMillis. It picks event names by whether the payment config's opt-in state is
 * OPT_IN. On success it also logs a save toast and the session contact and then dismisses through
 * $completion. On failure it logs the error message and a save result, and nothing is dismissed.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.fbpay.w3c.CardDetails;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CardSaveResultObserver implements Observer {
    public final LiveData $data;
    public final AutofillService2 service;
    public final WallClock $saveEventLogger;
    public final long $startTimeMillis;
    public final CardDetails $cardDetails;
    public final PromptSource $source;
    public final PromptTypeModel $type;
    public final Dismisser $completion;

    /**
     * The live data passed as parseLocalAffiliatesResultLiveData is stored as $data; this observer
     * detaches from it on the first value.
     */
    public CardSaveResultObserver(LiveData parseLocalAffiliatesResultLiveData, PromptSource source, PromptTypeModel type, AutofillService2 service, WallClock saveEventLogger, CardDetails cardDetails, Dismisser completion, long startTimeMillis) {
        this.$data = parseLocalAffiliatesResultLiveData;
        this.service = service;
        this.$saveEventLogger = saveEventLogger;
        this.$startTimeMillis = startTimeMillis;
        this.$cardDetails = cardDetails;
        this.$source = source;
        this.$type = type;
        this.$completion = completion;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ValueResult result = (ValueResult) obj;
        Preconditions2.checkParameterNotNull(result, 0);
        // Removing first makes this a one-shot handler, so later emissions cannot log a second
        // event.
        this.$data.removeObserver(this);
        Throwable error = result.error;
        // Success depends only on the error field, as judged by CollectionFactory.isSuccess, not
        // on whether a value is present.
        boolean isSuccessful = CollectionFactory.isSuccess(error);
        AutofillService2 autofillService = this.service;
        // The elapsed time is truncated to int milliseconds. For example, a start of 1000 and a
        // current time of 3500 gives 2500. A gap larger than Integer.MAX_VALUE would wrap to a
        // negative number.
        int timeOfSaveInMilliseconds = (int) (System.currentTimeMillis() - this.$startTimeMillis);
        SessionConfig sessionConfig = autofillService.sessionConfig;
        OptInState optInState = sessionConfig.paymentConfig.optInState;
        if (isSuccessful) {
            Preconditions2.checkParameterNotNull(optInState, 2);
            // An OPT_IN state logs SUCCEEDED_SAVE_NEW_CARD; any other state logs the opt-in data
            // event name.
            int i = optInState == OptInState.OPT_IN ? 1 : 0;
            String str = i != 0 ? "SUCCEEDED_SAVE_NEW_CARD" : "SUCCEEDED_SAVE_PAYMENT_OPT_IN_DATA";
            Pair2 retryPair = Pair2.of("is_payment_save_retry", String.valueOf(autofillService.getPromptState().savePrompt.isRetry));
            // The metadata map carries the session's page count and the save prompt retry flag,
            // both as strings. It is then merged with the shared metadata, which includes the save
            // time.
            Map map = AnimationUtils2.mapWith("presented_end_of_session", String.valueOf(autofillService.sessionConfig.requestInfo.pageCount), retryPair);
            MetadataBuilder metadataBuilder = MetadataBuilder.INSTANCE;
            Integer timeOfSave = timeOfSaveInMilliseconds;
            LinkedHashMap merge = MapFactory2.merge(map, metadataBuilder.build(autofillService, timeOfSave));
            Integer flowId = IntConstants.mainId;
            // The flow type is resolved for mainId; if none resolves, the event gets a null flow
            // value.
            FlowType3 resolveFlowType = AutofillHandler.resolveFlowType(autofillService, flowId);
            String flowValue = resolveFlowType != null ? resolveFlowType.value : null;
            AutofillEventLogger3.logAutofillEvent(new AutofillEvent(timeOfSave, null, null, null, null, null, null, null, null, flowValue, merge, false), autofillService, str);
            Notifier3 notifier = autofillService.notifier;
            String sessionKey = sessionConfig.requestInfo.sessionKey;
            FlowType3 flow = FlowType3.Payment;
            // On success the result value is read as the save id string for the toast event.
            String saveId = (String) result.value;
            List list = FieldMapper.toFields(this.$cardDetails);
            AutofillSaveEvents.logSaveToast(flow, this.$source, this.$type, notifier, flowId, sessionKey, saveId, list, false);
            ContactLogger.logSession(flow, notifier, sessionKey);
            // Dismissal happens only on this success path; the failure path below leaves the
            // prompt in place.
            this.$completion.dismiss();
            return;
        }
        Preconditions2.checkParameterNotNull(optInState, 2);
        String str2;
        // Falls back to a fixed message when there is no error or it has no message, so the error
        // map always gets text.
        if (error == null || (str2 = error.getMessage()) == null) {
            str2 = "Card save failed with empty error message";
        }
        int i2 = optInState == OptInState.OPT_IN ? 1 : 0;
        String str3 = i2 != 0 ? "FAILED_SAVE_NEW_CARD" : "FAILED_SAVE_PAYMENT_OPT_IN_DATA";
        LinkedHashMap merge2 = MapFactory2.merge(AnimationUtils2.buildErrorMap("SAVE_CARD_ERRORS", str2, Pair2.of("is_payment_save_retry", String.valueOf(autofillService.getPromptState().savePrompt.isRetry)), Pair2.of("presented_end_of_session", String.valueOf(autofillService.sessionConfig.requestInfo.pageCount))), MetadataBuilder.INSTANCE.build(autofillService, timeOfSaveInMilliseconds));
        Integer flowId2 = IntConstants.mainId;
        FlowType3 resolveFlowType2 = AutofillHandler.resolveFlowType(autofillService, flowId2);
        // Unlike the success event, the first argument here is null, so the save time appears only
        // inside the merged metadata.
        AutofillEventLogger3.logAutofillEvent(new AutofillEvent(null, null, null, null, null, null, null, null, null, resolveFlowType2 != null ? resolveFlowType2.value : null, merge2, false), autofillService, str3);
        Notifier3 notifier2 = autofillService.notifier;
        String sessionKey2 = sessionConfig.requestInfo.sessionKey;
        FlowType3 flow2 = FlowType3.Payment;
        List list2 = FieldMapper.toFields(this.$cardDetails);
        // The raw message, which may be null, is passed here rather than the fallback text used in
        // the error map.
        String str4 = error != null ? error.getMessage() : null;
        AutofillSaveEvents.logSaveResult(flow2, this.$source, this.$type, notifier2, null, null, flowId2, sessionKey2, null, str4, list2);
    }
}
