/*
 * Packs several one-argument callbacks into one Function1, chosen by the branch number fixed at
 * construction. Each branch casts the captured receiver and payload to its own types. The branches
 * cover a one-tap session-init listener, an allow/deny list processing step, failing a pending
 * result, reporting a load error to a callback, clearing a single-value slot and configuring a
 * request builder. Any branch without its own case, including 2 and 3, runs the request-builder
 * default.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync.AdvancedSafeBrowsingUrlSyncHandler;
import com.facebook.payments.dcp.xapp.controller.IapController;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SwitchingFunction13 extends LambdaBase implements Function1 {
    public final int branch;
    public final Object receiver;
    public final Object payload;

    @NeverInline
    public SwitchingFunction13(Object payload, Object receiver, int branch) {
        super(1);
        this.branch = branch;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object input) {
        switch (branch) {
            case 0: {
                SessionInitEvent event = (SessionInitEvent) input;
                NullChecks.checkNotNull(event);
                SessionInitType type = event.type;
                SessionInitType sessionInit = SessionInitType.SESSION_INIT;
                ScopedJobHolder listenerState = (ScopedJobHolder) this.receiver;
                String message;
                // Only SESSION_INIT events can start the one-tap flow. Every other event type is
                // offered to the listener's dispatcher instead.
                if (type == sessionInit) {
                    String envelope = event.envelope;
                    if (envelope == null || envelope.length() == 0) {
                        message = "[one-tap-otc] Dropping session init with no envelope to hand to the flow";
                    } else {
                        String targetDevice = event.targetDevice;
                        String sessionId;
                        // The launch needs a non-empty target device and a null or empty session
                        // id. For example, target "d1" with sessionId "" launches, while sessionId
                        // "s1" is dropped and logged.
                        if (targetDevice.length() == 0 || ((sessionId = event.sessionId) != null && sessionId.length() != 0)) {
                            message = "[one-tap-otc] Dropping session init with invalid session or target device";
                        } else {
                            Intent intent = OneTapIntentFactory.create("one_tap", targetDevice, envelope);
                            // The intent goes through the launcher bound to the listener's scope,
                            // using the app context. A successful launch returns without writing a
                            // log line.
                            BooleanStringHelper.launcherFor(listenerState.scope).launch(AppContextProvider.get(), intent);
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    // When tryEmit returns false, the event was not accepted, so the code falls
                    // through to the shared log call.
                    if (listenerState.dispatcher.tryEmit(event)) {
                        return Unit.INSTANCE;
                    }
                    message = "[one-tap-otc] Failed to emit remote resolution event";
                }
                // Every dropped or unemitted event ends here with one log line under this tag.
                Logger4.log("OneTapOtcSessionInitListener", message);
                return Unit.INSTANCE;
            }
            case 1: {
                // When the input is true, the handler processes the captured SyncPayload. When it
                // is false, the metrics only record a zero success annotation and the end point.
                boolean pending = CollectionFactory.toBoolean(input);
                AdvancedSafeBrowsingUrlSyncHandler handler = (AdvancedSafeBrowsingUrlSyncHandler) this.receiver;
                if (pending) {
                    AdvancedSafeBrowsingUrlSyncHandler.handleAllowDenyList((SyncPayload) this.payload, handler);
                } else {
                    ProcessingMetrics decisionMetrics = handler.decisionMetrics;
                    decisionMetrics.addAnnotation("allow_deny_list_processing_succeeded", 0);
                    decisionMetrics.addPoint("end_processing_allow_deny_list");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) input;
                PendingResult result = (PendingResult) receiver;
                // A result that is already done is left untouched, so a late call cannot replace
                // its outcome.
                if (!result.isDone()) {
                    Throwable cause;
                    if (error != null) {
                        cause = error;
                    } else {
                        String s = payload.toString();
                        NullChecks.checkNotNull(s);
                        cause = new MissingResultException(StringUtils2.concat("Result is missing from cache for ", s));
                    }
                    result.fail(cause);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable error = (Throwable) input;
                NullChecks.checkNotNull(error);
                Function1 callback = (Function1) payload;
                KeyKind kindKey = KeyKind.IAB_INIT_FAILED;
                IapController controller = (IapController) receiver;
                // The error details are built from the controller's session context under the
                // LOAD_DCPIAP label. The key pairs them with IAB_INIT_FAILED before the callback
                // sees it.
                GraphQlInputBuilder builder = IapErrorFactory.INSTANCE.create(controller.sessionContext, "LOAD_DCPIAP", error);
                NullChecks.checkNotNullValue(builder);
                TwoPartKey key = new TwoPartKey();
                key.kind = kindKey;
                key.details = builder;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(key);
                return Unit.INSTANCE;
            }
            case 6: {
                SingleSlot slot = (SingleSlot) receiver;
                // Holding slot.lock makes the check and the clear one step against other code that
                // locks the same object. The test compares identity, so an equal but distinct
                // value does not clear the slot.
                Object lock = slot.lock;
                Object expected = payload;
                synchronized (lock) {
                    // Clear the slot only if it still holds this value
                    if (slot.current == expected) {
                        slot.current = null;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Applies the owner's config, then the default option, then the payload, in that
                // order. It returns the same builder instead of Unit.
                RequestBuilder builder = (RequestBuilder) input;
                RequestBuilders.applyConfig(builder, ((ConfigOwner) receiver).config);
                AnimationUtils2.applyOption(Options.DEFAULT_OPTION, builder);
                RequestBuilders.applyPayload(builder, payload);
                return builder;
            }
        }
    }
}
