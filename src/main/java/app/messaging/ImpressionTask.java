/*
 * Runs one of three actions when the lifecycle callback fires, chosen by the case id given at
 * construction and applied to the target object. Case 0 refreshes a task tied to the consent
 * holder. Case 1 and every other id log impressions for a thread on the receiver and sender side
 * respectively. Both logging paths lock the shared impression state and act only when this thread
 * is the one marked visible. They then log an impression and a bottom sheet or banner event,
 * depending on the loading state.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ImpressionTask implements LifecycleCallback {
    /**
     * 0 selects the consent refresh, 1 the receiver path, and any other value the sender path.
     */
    public final int caseId;
    /**
     * Cast at use to ConsentHolder or ImpressionHolder, so its type must match the case id.
     */
    public final Object target;

    public ImpressionTask(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onCreate() {
        switch (this.caseId) {
            case 0:
                ConsentHolder consentHolder = (ConsentHolder) this.target;
                // reading the static config makes sure the holder class is initialized
                HolderConfig holderConfig = ConsentHolder.DEFAULT_CONFIG;
                ((RefreshTask) ServiceLocator7.getService(consentHolder.providerKey)).refresh();
                return;
            case 1:
                ImpressionHolder impressionHolder = (ImpressionHolder) this.target;
                ImpressionState state = ImpressionHolder.getState(impressionHolder);
                ThreadKey threadKey = impressionHolder.threadKey;
                // Everything below runs under the state's monitor, so setting the flag and logging
                // are not interleaved with other code that locks the same state.
                synchronized (state) {
                    long msysId = threadKey.getMsysId();
                    Number number = ((ImpressionValue) state.visibleFlow.getValue()).lastId;
                    // Acts only when the visible thread id matches this thread. For example, msys
                    // id 42 with lastId 42 proceeds, while a lastId of 17 or null logs nothing.
                    if (number != null && msysId == number.longValue()) {
                        MutableStateFlow stateFlowHolder = state.stateFlow;
                        // The eligibility check and the event choice below each read the receiver
                        // state through a separate getValue call.
                        if (ImpressionPolicy.isEligible(((ImpressionValue) stateFlowHolder.getValue()).receiverState)) {
                            // The flag is set before the impression is logged.
                            state.impressionLogged = true;
                            ImpressionState.logImpression(state, null, msysId);
                        }
                        // READY logs a bottom sheet impression and LOADING logs a banner
                        // impression. Any other state adds no event beyond what the eligibility
                        // check allowed.
                        if (((ImpressionValue) stateFlowHolder.getValue()).receiverState == LazyMode.READY) {
                            ThreadActionHandler threadActionHandler = (ThreadActionHandler) state.handlerFlow.getValue();
                            MessageDirection messageDirection = MessageDirection.RECEIVER;
                            String str = state.tag;
                            Long l = state.timestamp;
                            AnalyticsEvent2 createEvent = ThreadActionHandler.createEvent(threadActionHandler);
                            // Fields are filled and the event is logged only when it is sampled.
                            if (createEvent.isSampled()) {
                                createEvent.putString("event_name", "bottom_sheet_impression");
                                DrawableFactory.tagSurface(SurfaceType.BOTTOM_SHEET, createEvent);
                                ThreadActionHandler.logEvent(messageDirection, createEvent, threadKey, l, str);
                            }
                        } else if (((ImpressionValue) stateFlowHolder.getValue()).receiverState == LazyMode.LOADING) {
                            ThreadActionHandler threadActionHandler2 = (ThreadActionHandler) state.handlerFlow.getValue();
                            MessageDirection messageDirection2 = MessageDirection.RECEIVER;
                            String str2 = state.tag;
                            Long l2 = state.timestamp;
                            AnalyticsEvent2 createEvent2 = ThreadActionHandler.createEvent(threadActionHandler2);
                            // The banner event is tagged with the in-thread surface rather than
                            // the bottom sheet.
                            if (createEvent2.isSampled()) {
                                createEvent2.putString("event_name", "banner_impression");
                                DrawableFactory.tagSurface(SurfaceType.IN_THREAD, createEvent2);
                                ThreadActionHandler.logEvent(messageDirection2, createEvent2, threadKey, l2, str2);
                            }
                        }
                    }
                }
                return;
            default:
                // Follows the same steps as case 1, but reads senderState, uses the sender
                // impression call and tags events with MessageDirection.SENDER.
                ImpressionHolder impressionHolder2 = (ImpressionHolder) this.target;
                ImpressionState state2 = ImpressionHolder.getState(impressionHolder2);
                ThreadKey threadKey2 = impressionHolder2.threadKey;
                synchronized (state2) {
                    long msysId2 = threadKey2.getMsysId();
                    Number number2 = ((ImpressionValue) state2.visibleFlow.getValue()).lastId;
                    if (number2 != null && msysId2 == number2.longValue()) {
                        MutableStateFlow stateFlowHolder2 = state2.stateFlow;
                        if (ImpressionPolicy.isEligible(((ImpressionValue) stateFlowHolder2.getValue()).senderState)) {
                            state2.impressionLogged = true;
                            // Unlike the receiver path, this call takes no extra argument besides
                            // the state and id.
                            ImpressionState.logImpressionSender(state2, msysId2);
                        }
                        if (((ImpressionValue) stateFlowHolder2.getValue()).senderState == LazyMode.READY) {
                            ThreadActionHandler threadActionHandler3 = (ThreadActionHandler) state2.handlerFlow.getValue();
                            MessageDirection messageDirection3 = MessageDirection.SENDER;
                            String str3 = state2.tag;
                            Long l3 = state2.timestamp;
                            AnalyticsEvent2 createEvent3 = ThreadActionHandler.createEvent(threadActionHandler3);
                            if (createEvent3.isSampled()) {
                                createEvent3.putString("event_name", "bottom_sheet_impression");
                                DrawableFactory.tagSurface(SurfaceType.BOTTOM_SHEET, createEvent3);
                                ThreadActionHandler.logEvent(messageDirection3, createEvent3, threadKey2, l3, str3);
                            }
                        } else if (((ImpressionValue) stateFlowHolder2.getValue()).senderState == LazyMode.LOADING) {
                            ThreadActionHandler threadActionHandler4 = (ThreadActionHandler) state2.handlerFlow.getValue();
                            MessageDirection messageDirection4 = MessageDirection.SENDER;
                            String str4 = state2.tag;
                            Long l4 = state2.timestamp;
                            AnalyticsEvent2 createEvent4 = ThreadActionHandler.createEvent(threadActionHandler4);
                            if (createEvent4.isSampled()) {
                                createEvent4.putString("event_name", "banner_impression");
                                DrawableFactory.tagSurface(SurfaceType.IN_THREAD, createEvent4);
                                ThreadActionHandler.logEvent(messageDirection4, createEvent4, threadKey2, l4, str4);
                            }
                        }
                    }
                }
                return;
        }
    }
}
