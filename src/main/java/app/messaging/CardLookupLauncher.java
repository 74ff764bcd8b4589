/*
 * Starts a virtual-card binding for the card ending in lastFourN and wires its asynchronous result
 * to the prompt. It first shows a card prompt for the resolved network. If no bottom sheet comes
 * back, it logs a failure and stops. Otherwise it logs the binding start and a VC request, then
 * either creates a fresh binding for a new W3C card or fetches one by lastFourN. The resulting
 * LiveData is observed forever by a DelayedCardObserver, and that pair is handed to a DispatchTask
 * stored on the prompt holder.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;

import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class CardLookupLauncher {
    public static final void startCardLookup(BindingContext bindingContext, AutofillService2 checkoutContext, W3CCardDetail w3cCard, String lastFourN, String networkW, String vcToken, String presentmentMode, String avsOverride, String billLabel) {
        // lastFourN must be non-null: it is used as a lookup key and later as the receiver of
        // equals() in the saved-card scan.
        Preconditions2.checkNotNullAt(lastFourN, 1);
        Preconditions2.requireNotNull(bindingContext);
        // The card may be null when nothing matches lastFourN; each analytics call below then
        // receives null for both A06 and A03.
        CardDetails card = MapUtils.getCardDetails(checkoutContext, lastFourN);

        // Picks the network whose name matches networkW, falling back to VISA.
        Iterator<CardNetwork> iterator = CardNetwork.ALL_NETWORKS.iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (!MessengerHelpers.nameEqualsIgnoreCase((CardNetwork) element, networkW));
        CardNetwork effectiveNetwork = (CardNetwork) element;
        // An unrecognised or null networkW lands here, so a lookup for "amex" with no matching
        // entry still shows a VISA prompt.
        if (effectiveNetwork == null) {
            effectiveNetwork = CardNetwork.VISA;
        }

        CardPromptHolder cardHolder = new CardPromptHolder(effectiveNetwork, checkoutContext);
        // The same prompt type is passed to every event this method logs, so start, failure and
        // request events share one value.
        Integer cardPromptType = IntConstants.THIRTY_SIX;
        AutofillPrefs prefs = checkoutContext.dataHolder.autofillPrefs;
        String sharedCardsSource = prefs.syncSource;
        Boolean isVirtual = card != null ? card.A06 : null;
        Boolean isAutomark = card != null ? card.A03 : null;

        OtpAnalytics.logBindingStart(checkoutContext, isVirtual, isAutomark, cardPromptType, networkW, null, null, sharedCardsSource, null);
        // A null bottom sheet means the prompt could not be built. The failure is logged and the
        // method returns before any binding request is made or any observer is attached.
        BottomSheetHolder result = CheckoutExecutor.createBottomSheet(checkoutContext, cardHolder);
        if (result == null) {
            String v = prefs.syncSource;
            Boolean vv = card != null ? card.A06 : null;
            Boolean cc = card != null ? card.A03 : null;
            OtpAnalytics.logBindingFailure(checkoutContext, vv, cc, cardPromptType, networkW, null, null, v, null);
            return;
        }

        // The prompt is presented before the binding events are logged and before the request is
        // issued.
        ResultPresenter.present(bindingContext, checkoutContext, result);
        String v2 = prefs.syncSource;
        Boolean vv2 = card != null ? card.A06 : null;
        Boolean cc2 = card != null ? card.A03 : null;
        Preconditions2.checkNotNull(checkoutContext);
        LogEventBuilder bindingStart = OtpAnalytics.createBindingEvent(checkoutContext, vv2, cc2, cardPromptType, IntConstants.ONE, networkW, null, null, v2, null);
        AutofillService2.logEvent(checkoutContext, bindingStart);

        // The card details are read again after presenting, and these later values, not the first
        // lookup, go to the observer and the VC request event.
        CardDetails latestCard = MapUtils.getCardDetails(checkoutContext, lastFourN);
        Integer eventType = IntConstants.THREE;
        String networkName = effectiveNetwork.name();
        Boolean vv3 = latestCard != null ? latestCard.A06 : null;
        Boolean cc3 = latestCard != null ? latestCard.A03 : null;
        LogEventBuilder newEvent = BindingLogger.createVcRequest(checkoutContext, vv3, cc3, cardPromptType, IntConstants.ZERO, eventType, networkName, null);
        AutofillService2.logEvent(checkoutContext, newEvent);

        CardBindingRequest bindingRequest = CardBindingProvider.create();
        String requestId = bindingRequest.requestId();
        String callbackToken = AutofillDataHolder.getSessionToken(checkoutContext);
        CallbackSource cs = checkoutContext.callbackSource;
        // callbackSource is cast to FragmentManager, so any non-null source of another type fails
        // here.
        String callbackId = cs != null ? ((FragmentManager) cs).hostId : null;
        // Null ids and tokens become empty strings, so EventCallback never receives null.
        if (callbackId == null) {
            callbackId = "";
        }
        String safeToken = callbackToken == null ? "" : callbackToken;
        EventCallback eventCallback = new EventCallback(callbackId, safeToken);
        AutofillRequestState state = checkoutContext.requestState;
        List<W3CCardDetail> alreadyAdded = state.savedCards.cards;

        boolean alreadyExists = false;
        // Marks the card as already saved when any saved card's A00.A0J equals lastFourN; an empty
        // list leaves it false.
        if (!(alreadyAdded instanceof Collection) || !alreadyAdded.isEmpty()) {
            for (W3CCardDetail existing : alreadyAdded) {
                if (lastFourN.equals(existing.A00.A0J)) {
                    alreadyExists = true;
                    break;
                }
            }
        }

        LiveData liveData;
        // A new binding is created only when the caller supplied a W3C card that is not already
        // saved. In every other case, including a null w3cCard, the existing binding is fetched by
        // lastFourN.
        if (w3cCard != null && !alreadyExists) {
            PendingBindingEntry[] entries = new PendingBindingEntry[1];
            String sessionId = state.checkoutConfig.sessionId;
            Object service = bindingRequest.provider.get();
            Preconditions2.checkValueNotNull(service);
            CardBindingService bindingService = (CardBindingService) service;
            String credentialId = w3cCard.A00.A0J;
            Preconditions2.checkStringNotNull(credentialId);
            // The binding is keyed by the W3C card's own A00.A0J credential id, not by lastFourN,
            // and its single response is wrapped as a one-entry LiveData.
            BindingResponse response = bindingService.createBinding(eventCallback, credentialId, "", requestId, null, sessionId, true, false);
            PendingRecoveryCallback recoveryCallback = new PendingRecoveryCallback(w3cCard);
            entries[0] = new PendingBindingEntry(response, recoveryCallback);
            liveData = new EntryLiveData(new EntryList(entries));
        } else {
            liveData = CardBindingRequest.fetchBinding(eventCallback, bindingRequest, lastFourN, "", requestId, null, state.checkoutConfig.sessionId, true, false, false);
        }

        // The start time comes from the monotonic clock, which wall-clock changes do not affect,
        // and is handed to the observer.
        long startTime = SystemClock.elapsedRealtime();
        DelayedCardObserver observer = new DelayedCardObserver(liveData, bindingContext, effectiveNetwork, checkoutContext, latestCard, w3cCard, lastFourN, vcToken, presentmentMode, avsOverride, billLabel, startTime, alreadyExists);
        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // removeObserver is called.
        liveData.observeForever(observer);

        // The holder keeps the LiveData and its observer together so both can be reached after
        // this method returns.
        ObserverHolder holder = new ObserverHolder();
        holder.liveData = liveData;
        holder.observer = observer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Storing the task on the prompt holder links this lookup to the prompt that was shown.
        DispatchTask task = DispatchTask.create(holder, checkoutContext, 18);
        cardHolder.result = task;
    }
}
