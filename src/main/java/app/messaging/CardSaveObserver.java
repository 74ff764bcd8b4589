/*
 * When a card result arrives without an error, starts the follow-up fetch of the full card
 * details. It removes the owner's observers from $data, logs events and finds the saved card whose
 * id matches $userReceivingSubcredFor. It then builds a CardBindingRequest live data and observes
 * it with a kind 0 CardDetailsObserver carrying the clock, start time and callbacks. It then
 * dismisses through the service's dismisser, or logs a fallback if there is none. An error result
 * is passed to $autofillEventLogger instead.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class CardSaveObserver implements Observer {
    public final LiveData $data;
    public final LifecycleOwner $lifecycleOwner;
    public final CardBindingRequest $modularPasswordManager;
    public final AutofillService2 $service;
    public final String $userReceivingSubcredFor;
    public final PromptTypeModel $type;
    public final String $tokenToDeliver;
    public final Function1 $autofillEventLogger;
    public final Clock3 $fetchTimeTracker;
    public final long $startTimeMillis;
    public final Callback2 $updateModularPasswordDomain;
    public final CardDetails $cardDetails;

    /**
     * The Function1 is stored as $autofillEventLogger and serves as the failure handler, both here
     * and in the details observer created below.
     */
    public CardSaveObserver(LifecycleOwner owner, LiveData data, PromptTypeModel type, AutofillService2 service, Clock3 clock, CardDetails cardDetails, CardBindingRequest modularPasswordManager, String userReceivingSubcredFor, String tokenToDeliver, Function1 function1, Callback2 updateModularPasswordDomain, long j) {
        this.$data = data;
        this.$lifecycleOwner = owner;
        this.$modularPasswordManager = modularPasswordManager;
        this.$service = service;
        this.$userReceivingSubcredFor = userReceivingSubcredFor;
        this.$type = type;
        this.$tokenToDeliver = tokenToDeliver;
        this.$autofillEventLogger = function1;
        this.$fetchTimeTracker = clock;
        this.$startTimeMillis = j;
        this.$updateModularPasswordDomain = updateModularPasswordDomain;
        this.$cardDetails = cardDetails;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CardResult cardResult = (CardResult) obj;
        // A null result is ignored and the observer stays attached.
        if (cardResult != null) {
            LiveData data = this.$data;
            LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
            // This removes every observer this owner has on $data, not just this one, before any
            // work starts.
            data.removeObservers(lifecycleOwner);
            Throwable error = cardResult.error;
            if (error == null) {
                CardBindingRequest bindingRequest = this.$modularPasswordManager;
                // The binding request's token is passed to create as its decrypted auth data
                // argument.
                String decryptedAuthData = bindingRequest.getToken();
                AutofillService2 autofillService = this.$service;
                Integer num = IntConstants.altId;
                String cardId = this.$userReceivingSubcredFor;
                AutofillLogger.logEvent(this.$type, autofillService, num, cardId);
                AutofillEventLogger3.logFetchPanInit(autofillService, cardId);
                // Linear search for the saved card with the requested id. savedToken is reset to
                // null on every pass, so it stays null unless a match is found. If nothing
                // matches, element ends as null.
                Iterator iterator = SavedCardsHolder.getSavedCards(autofillService);
                String savedToken;
                Object element;
                // Find the saved card whose id matches the requested one.
                do {
                    boolean hasNext = iterator.hasNext();
                    savedToken = null;
                    if (!hasNext) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                } while (!Preconditions2.areEqual(((W3CCardDetail) element).cardDetails.A0J, cardId));
                W3CCardDetail savedCard = (W3CCardDetail) element;
                String tokenToDeliver = this.$tokenToDeliver;
                if (savedCard != null) {
                    savedToken = savedCard.cardToken;
                }
                boolean canUseSavedToken;
                // The saved token may be used only when the feature is enabled and a matching card
                // has a non-null token. For example, a match whose token is null gives false, and
                // savedToken stays null.
                if (autofillService.getPromptState().features.enabled && savedCard != null) {
                    String cardToken = savedCard.cardToken;
                    canUseSavedToken = true;
                    if (cardToken == null) {
                        canUseSavedToken = false;
                    }
                } else {
                    canUseSavedToken = false;
                }
                // The final argument reads the flag, which defaults to true when unset.
                LiveData result = CardBindingRequest.create(null, bindingRequest, cardId, tokenToDeliver, decryptedAuthData, savedToken, null, false, canUseSavedToken,
                        AutofillFlags.get((AutofillFlags) autofillService.flags, FeatureFlag2.KEY, true));
                Clock3 clock = this.$fetchTimeTracker;
                long startTimeMillis = this.$startTimeMillis;
                Callback2 onSuccess = this.$updateModularPasswordDomain;
                Function1 onFailure = this.$autofillEventLogger;
                CardDetails cardDetails = this.$cardDetails;
                // The CardDetailsObserver is built with kind 0, so inside it the Callback2
                // receives the merged card and elapsed time and the Function1 receives errors. It
                // detaches through the same owner and result live data.
                result.observe(lifecycleOwner, new CardDetailsObserver(lifecycleOwner, result, autofillService, clock, cardDetails, cardId, onFailure, onSuccess, 0, startTimeMillis));
                Dismisser dismisser = autofillService.dismisser;
                // With no dismisser the fetch still proceeds; only a fallback log is written.
                if (dismisser == null) {
                    FallbackLogger.logFallback(autofillService);
                    return;
                }
                dismisser.dismiss();
                return;
            }
            // On error no fetch starts and nothing is dismissed.
            this.$autofillEventLogger.invoke(error);
        }
    }
}
