/*
 * A coroutine body that logs two widget impression events for the admin message in the handler's
 * thread. It first asks the repository for the thread's admin message id and then, only if an id
 * came back, looks up that message's info. Either call may suspend: label records where to resume,
 * and L$1 keeps the id across the second suspension. A failure of either step, other than
 * cancellation, leaves that value null instead of ending the run. Both events then share one
 * extra-data map, and the CTA feature decides the logged destinations.
 */
package com.facebook.messaging.homebase.eventhandler;

import kotlin.jvm.functions.Function2;
import app.messaging.AdminMessageInfo;
import app.messaging.AdminMessageLookup;
import app.messaging.AnimationUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.HomebaseAdminMessageEventHandler;
import app.messaging.LongParser;
import app.messaging.MessagingHelpers2;
import app.messaging.Pair2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator4;
import app.messaging.StringTable10;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.WidgetEventLogger;
import app.messaging.WidgetImpressionEvent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class HomebaseAdminMessageEventHandler$onFullImpression$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    /**
     * Resume point for invokeSuspend: 0 on first entry, 1 after the id lookup suspended, 2 after
     * the info lookup suspended; any other value throws.
     */
    public int label;
    public final HomebaseAdminMessageEventHandler this$0;
    public final String $ctaFeature;
    public final String $messageId;
    public final String $messageType;

    @NeverInline
    public HomebaseAdminMessageEventHandler$onFullImpression$1(HomebaseAdminMessageEventHandler handler, String ctaFeature, String messageId, String messageType, Continuation continuation) {
        super(2, continuation);
        this.this$0 = handler;
        this.$ctaFeature = ctaFeature;
        this.$messageId = messageId;
        this.$messageType = messageType;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured handler and strings into a new instance bound to the given
        // continuation, so each run starts at label 0 with its own saved state.
        return new HomebaseAdminMessageEventHandler$onFullImpression$1(this.this$0, this.$ctaFeature, this.$messageId, this.$messageType, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // The instance returned by CoroutineUtils.create is cast back to this lambda and run with
        // Unit as its first result.
        return ((HomebaseAdminMessageEventHandler$onFullImpression$1) CoroutineUtils.create(continuation, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        AdminMessageInfo adminMessageInfo = null;
        String adminMessageId;
        // Failures of the id or info lookup only drop those details from the logged events.
        if (label == 2) {
            // Locals do not survive a suspension, so the id saved in L$1 before the info lookup is
            // restored here.
            adminMessageId = (String) this.L$1;
            try {
                ResultUnwrapper2.throwOnFailure(result);
                adminMessageInfo = (AdminMessageInfo) outcome;
            } catch (CancellationException e) {
                // Cancellation is rethrown so that the broad Exception catch below cannot swallow
                // it and keep a cancelled coroutine running.
                throw e;
            } catch (Exception e) {
                adminMessageInfo = null;
            }
        } else {
            if (label == 0) {
                ResultUnwrapper2.throwOnFailure(result);
                // The repository is fetched from the service locator with the handler's session on
                // every run, not cached in a field.
                HomebaseRepository repository = (HomebaseRepository) ServiceLocator4.get(this.this$0.userSession, 115348);
                try {
                    ThreadKey threadKey = this.this$0.threadKey;
                    this.L$0 = null;
                    this.label = 1;
                    outcome = repository.getAdminMessageId(threadKey, this);
                    // When the lookup suspends, the marker is returned; the coroutine machinery
                    // later calls invokeSuspend again with label 1 and the id as result.
                    if (outcome == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    adminMessageId = (String) outcome;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    adminMessageId = null;
                }
            } else if (label == 1) {
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                    adminMessageId = (String) outcome;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    adminMessageId = null;
                }
            } else {
                throw CoroutineUtils.illegalState();
            }
            // A null id, whether returned or caused by a failure, skips the info lookup, so
            // adminMessageInfo stays null and the thread fields below are logged as null.
            if (adminMessageId != null) {
                try {
                    AdminMessageLookup adminMessageLookup = (AdminMessageLookup) ServiceLocator4.get(this.this$0.userSession, 115350);
                    this.L$0 = null;
                    this.L$1 = adminMessageId;
                    this.L$2 = null;
                    this.I$0 = 0;
                    this.label = 2;
                    outcome = adminMessageLookup.lookup(adminMessageId, this);
                    if (outcome == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    adminMessageInfo = (AdminMessageInfo) outcome;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    adminMessageInfo = null;
                }
            }
        }
        HomebaseAdminMessageEventHandler handler = this.this$0;
        String ctaFeature = this.$ctaFeature;
        String messageId = this.$messageId;
        String messageType = this.$messageType;
        Pair2 messageIdPair = Pair2.of("message_id", messageId);
        Pair2 messageTypePair = Pair2.of(StringTable10.get(68), messageType);
        // Example: a ctaFeature of "view" gives cta_destination "bottomsheet" and destination
        // "BOTTOMSHEET"; any other value, null included, gives "homebase_tab" and
        // "HOMEBASE_HOUSEHOLD".
        boolean areEqual = "view".equals(ctaFeature);
        Map mapOf = AnimationUtils2.mapOf("cta_destination", areEqual ? "bottomsheet" : "homebase_tab", messageIdPair, messageTypePair);
        WidgetEventLogger widgetEventLogger = WidgetEventLogger.instance;
        FbUserSession userSession = handler.userSession;
        // The first event records the admin message itself and carries the id, which may be null.
        widgetEventLogger.logEvent(userSession,
                new WidgetImpressionEvent(null, "impression", "admin_message", "admin_message", "thread", "thread", null, null, adminMessageId,
                "admin_message", null, "user", null, mapOf));
        List singletonList = null;
        String threadId;
        String threadName;
        // Thread id and name come only from a successful info lookup.
        if (adminMessageInfo != null) {
            threadId = adminMessageInfo.threadId;
            threadName = adminMessageInfo.threadName;
        } else {
            threadId = null;
            threadName = null;
        }
        String destination;
        if (areEqual) {
            destination = "BOTTOMSHEET";
        } else {
            if (adminMessageInfo != null) {
                String infoThreadId = adminMessageInfo.threadId;
                if (infoThreadId != null) {
                    // Only non-view CTAs attach the thread id as a one-element list of longs; a
                    // missing id or a null parse result leaves the list null.
                    Long parsedThreadId = LongParser.parseLong(infoThreadId, 10);
                    if (parsedThreadId != null) {
                        singletonList = Collections.singletonList(MessagingHelpers2.boxLong(parsedThreadId));
                    }
                }
            }
            destination = "HOMEBASE_HOUSEHOLD";
        }
        // The second event records the call to action, using the same map plus the thread details
        // found above.
        widgetEventLogger.logEvent(userSession,
                new WidgetImpressionEvent(null, "impression", ctaFeature, "cta", "admin_message", "thread", threadName, threadId, adminMessageId, destination,
                "system", "user", singletonList, mapOf));
        return Unit.INSTANCE;
    }
}
