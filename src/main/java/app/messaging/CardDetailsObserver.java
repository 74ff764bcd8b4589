/*
 * Handles the result of fetching full card details. It merges the fetched details with the
 * original card's billing id and reports success or failure along with the elapsed fetch time.
 * Both kinds run the same logic, but the constructor stores the same arguments in different fields
 * for each kind, so each branch reads its callbacks, source and owner from different fields. After
 * any non-null result, it removes every observer that the owner registered on the source,
 * including itself.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;

import kotlin.jvm.functions.Function1;

public final class CardDetailsObserver implements Observer {
    public final int kind;
    public final Object $data;
    public final Object $lifecycleOwner;
    public final Object $onSuccess;
    public final Object service;
    public final Object $onFailure;
    public final Object $fetchTimeTracker;
    public final long $startTimeMillis;
    public final String $sessionId;
    public final Object $cardDetails;

    /**
     * For kind 0 the callback goes to $data, function1 to $onSuccess, liveData to $lifecycleOwner,
     * owner to $cardDetails and cardDetails to $onFailure. Any other kind stores each argument in
     * the field its name suggests. In both cases Callback2 gets the merged card and function1 gets
     * errors.
     */
    public CardDetailsObserver(LifecycleOwner owner, LiveData liveData, AutofillService2 autofillService2, Clock3 clock, CardDetails cardDetails, String str, Function1 function1, Callback2 callback, int i, long j) {
        this.kind = i;
        this.$fetchTimeTracker = clock;
        this.$startTimeMillis = j;
        this.service = autofillService2;
        this.$sessionId = str;
        if (i != 0) {
            this.$onSuccess = callback;
            this.$onFailure = function1;
            this.$data = liveData;
            this.$lifecycleOwner = owner;
            this.$cardDetails = cardDetails;
            return;
        }
        this.$data = callback;
        this.$onSuccess = function1;
        this.$lifecycleOwner = liveData;
        this.$cardDetails = owner;
        this.$onFailure = cardDetails;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                CardResult cardResult = (CardResult) obj;
                // Null emissions are skipped and the observer stays attached until a real result
                // arrives.
                if (cardResult == null) {
                    return;
                }
                // Elapsed time is read from the Clock3; for example, a reading of 4200 with a
                // start of 4000 gives 200.
                long j = ((Clock3) this.$fetchTimeTracker).now() - this.$startTimeMillis;
                W3CCardDetail detail = (W3CCardDetail) cardResult.getResponse().detail;
                CardDetails fetched;
                CardDetails mergeDetails;
                // Merging happens only when the response has a detail with card details, and it
                // uses the billing id from the original card held in $onFailure.
                if (detail != null && (fetched = detail.cardDetails) != null) {
                    AutofillService2 autofillService = (AutofillService2) this.service;
                    CardDetails original = (CardDetails) this.$onFailure;
                    mergeDetails = CardDetailsMapper.mergeDetails(autofillService.flags, fetched, original.billingId);
                } else {
                    mergeDetails = null;
                }
                Throwable error = cardResult.error;
                // There are three outcomes. No error with a merged card is a success. No error but
                // nothing to merge becomes a failure with a new empty Throwable. An actual error
                // is a failure.
                if (error == null) {
                    if (mergeDetails != null) {
                        AutofillEventLogger3.logFetchPanSuccess((AutofillService2) this.service, this.$sessionId, j);
                        ((Callback2) this.$data).invoke(mergeDetails, j);
                    } else {
                        // A success result with no usable details is turned into a failure, so a
                        // caller always gets either a card or an error.
                        error = new Throwable();
                        AutofillEventLogger3.logFetchPanFailure((AutofillService2) this.service, this.$sessionId, CollectionFactory.messageOf(error));
                        Callbacks.invokeWith(this.$onSuccess, error);
                    }
                } else {
                    AutofillEventLogger3.logFetchPanFailure((AutofillService2) this.service, this.$sessionId, CollectionFactory.messageOf(error));
                    Callbacks.invokeWith(this.$onSuccess, error);
                }
                ((LiveData) this.$lifecycleOwner).removeObservers((LifecycleOwner) this.$cardDetails);
                return;
            }
            default: {
                // Same flow as kind 0, but the fields are read in their natural roles: $onSuccess,
                // $onFailure, $data and $lifecycleOwner.
                CardResult cardResult2 = (CardResult) obj;
                if (cardResult2 == null) {
                    return;
                }
                long j2 = ((Clock3) this.$fetchTimeTracker).now() - this.$startTimeMillis;
                W3CCardDetail detail2 = (W3CCardDetail) cardResult2.getResponse().detail;
                CardDetails fetched2;
                CardDetails mergeDetails2;
                if (detail2 != null && (fetched2 = detail2.cardDetails) != null) {
                    AutofillService2 autofillService2 = (AutofillService2) this.service;
                    // Here the original card, whose billing id is kept, comes from $cardDetails.
                    CardDetails original2 = (CardDetails) this.$cardDetails;
                    mergeDetails2 = CardDetailsMapper.mergeDetails(autofillService2.flags, fetched2, original2.billingId);
                } else {
                    mergeDetails2 = null;
                }
                Throwable error2 = cardResult2.error;
                // Each non-null result ends with removeObservers on the owner, so at most one
                // outcome is reported.
                if (error2 == null) {
                    if (mergeDetails2 != null) {
                        AutofillEventLogger3.logFetchPanSuccess((AutofillService2) this.service, this.$sessionId, j2);
                        ((Callback2) this.$onSuccess).invoke(mergeDetails2, j2);
                    } else {
                        error2 = new Throwable();
                        AutofillEventLogger3.logFetchPanFailure((AutofillService2) this.service, this.$sessionId, CollectionFactory.messageOf(error2));
                        Callbacks.invokeWith(this.$onFailure, error2);
                    }
                } else {
                    AutofillEventLogger3.logFetchPanFailure((AutofillService2) this.service, this.$sessionId, CollectionFactory.messageOf(error2));
                    Callbacks.invokeWith(this.$onFailure, error2);
                }
                ((LiveData) this.$data).removeObservers((LifecycleOwner) this.$lifecycleOwner);
                return;
            }
        }
    }
}
