/*
 * Runs the receive-URL-data coroutine for a KnotsDataReceiver as a state machine kept in label (0,
 * 1 or 2). It first requires the EBC status from DataPrivacyRulesValidator to be true, then
 * optionally strips the URL's query. It then decides whether the URL's host is eligible, using
 * DOMAIN_ELIGIBILITY_CACHE or a GraphQL query. An eligible URL is emitted as a UrlSignal on the
 * flow of a lazily created SignalHub, and every other outcome ends the user flow as failed with a
 * reason.
 */
package com.facebook.knots.fb.signals;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import common.CancellableResult;
import app.messaging.CoroutineUtils;
import common.EligibilityPolicy;
import app.messaging.FlowFactory;
import common.FlowLoggers;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlUtil;
import common.KnotsDataReceiver;
import app.messaging.LazyProvider4;
import app.messaging.MobileConfigProvider;
import common.OverflowPolicy;
import common.QueryDescriptor;
import app.messaging.ResultCallback;
import common.ResultChecks;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator4;
import common.SignalHub;
import common.SignalLock;
import app.messaging.StringTable3;
import app.messaging.SuspendFunction2;
import common.SuspendHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.UriParser;
import common.UrlEligibilityQuery;
import common.UrlSignal;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.quicklog.reliability.UserFlowLogger;

import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class KnotsDataReceiver$receiveUrlData$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the filtered URL across the suspension at label 2; it is the only local needed after
     * the eligibility query resumes.
     */
    public Object L$0;
    public int label;
    public final KnotsDataReceiver this$0;
    public final long $flowId;
    public final String $url;
    public final String $adId;

    public KnotsDataReceiver$receiveUrlData$1(KnotsDataReceiver knotsDataReceiver, String url, String adId, Continuation continuation, long flowId) {
        super(2, continuation);
        this.this$0 = knotsDataReceiver;
        this.$flowId = flowId;
        this.$url = url;
        this.$adId = adId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        KnotsDataReceiver knotsDataReceiver = this.this$0;
        long flowId = this.$flowId;
        String url = this.$url;
        String adId = this.$adId;
        return new KnotsDataReceiver$receiveUrlData$1(knotsDataReceiver, url, adId, continuation, flowId);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((KnotsDataReceiver$receiveUrlData$1) CoroutineUtils.createLambda(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String filteredUrl;
        UserFlowLogger logger;
        long flowId;
        String failReason;
        lookup: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    // Resuming after the eligibility query: the result in hand is the eligibility
                    // answer, so control jumps straight to the final check.
                    filteredUrl = (String) L$0;
                    ResultChecks.throwOnFailure(result);
                    break lookup;
                }
                // Resuming after fetchEbcStatus suspended: the result is the status, and it is
                // checked below exactly as a direct return would be.
                ResultChecks.throwOnFailure(result);
            } else {
                ResultChecks.throwOnFailure(result);
                DataPrivacyRulesValidator validator = DataPrivacyRulesValidator.INSTANCE;
                KnotsDataReceiver receiver = this$0;
                FbUserSession session = receiver.userSession;
                UserFlowLogger flowLogger = FlowLoggers.get(receiver.userFlowLogger);
                long id = $flowId;
                // Label 1 is set before the call, so that if fetchEbcStatus suspends, this method
                // is re-entered in the label-1 branch.
                this.label = 1;
                outcome = validator.fetchEbcStatus(session, flowLogger, this, id);
                if (outcome == suspended) {
                    return suspended;
                }
            }
            // Stop when the privacy rules do not allow collecting the data.
            if (!ResultUnwrapper2.unboxBoolean(outcome)) {
                logger = FlowLoggers.get(this$0.userFlowLogger);
                flowId = $flowId;
                failReason = StringTable3.getConstant(130);
                logger.flowEndFail(flowId, failReason, null);
                return Unit.INSTANCE;
            }
            Map cache = DataPrivacyRulesValidator.DOMAIN_ELIGIBILITY_CACHE;
            filteredUrl = $url;
            // Either 0 or 1. It is used as a flag in the query descriptor and as the eligibility
            // assumed if running the query throws.
            int fallbackEligible = SuspendHelpers.resolveFallback(1, filteredUrl, this$0.userSession) ? 1 : 0;
            try {
                // When the config flag is on, the whole query string is dropped, so a URL ending
                // in ?a=1 is kept without it. A parse failure nulls the URL, and the flow then
                // fails below.
                if (CoroutineUtils.getBooleanConfig(MobileConfigProvider.get(), 72341774844175562L)) {
                    filteredUrl = UriParser.parse(filteredUrl).buildUpon().clearQuery().build().toString();
                }
            } catch (Exception e) {
                filteredUrl = null;
            }
            KnotsDataReceiver receiver = this$0;
            if (filteredUrl == null) {
                logger = FlowLoggers.get(receiver.userFlowLogger);
                flowId = $flowId;
                failReason = "query_filtering_failed";
                logger.flowEndFail(flowId, failReason, null);
                return Unit.INSTANCE;
            }
            FbUserSession session = receiver.userSession;
            // State is saved before the lookup because the query below may suspend. On a cache hit
            // the value is ready, and control goes straight to the final check.
            L$0 = filteredUrl;
            this.label = 2;
            String host;
            try {
                // An unparsable URL, or one with no host, uses the empty string as the cache key.
                host = UriParser.parse(filteredUrl).getHost();
                if (host == null) {
                    host = "";
                }
            } catch (Exception e) {
                host = "";
            }
            outcome = (Boolean) DataPrivacyRulesValidator.DOMAIN_ELIGIBILITY_CACHE.get(host);
            if (outcome == null) {
                // Ask the server whether the URL's domain is eligible.
                LazyProvider4 executorProvider = ServiceLocator4.getLazy(session, 65630);
                GraphQlQueryParamSet params = GraphQlRequestFactory.newParamSet();
                params.addParam("url", filteredUrl);
                Class<UrlEligibilityQuery> queryClass = UrlEligibilityQuery.class;
                EligibilityPolicy policy = EligibilityPolicy.INSTANCE;
                GraphQlRequest request = GraphQlRequestFactory.newRequest(params,
                        new QueryDescriptor(queryClass, "FbGraphQLUrlEligibilityQuery", null, "fbandroid", policy, 72391807, fallbackEligible, 691566523L,
                        691566523L, fallbackEligible != 0, true));
                // 86400000 ms is 24 hours, applied both as the request's maximum age and as its
                // freshness.
                request.setMaxAgeMs(86400000L);
                request.freshnessMs = 86400000L;
                CancellableResult cancellable = SuspendHelpers.newCancellable(this);
                try {
                    GraphQlExecutor executor = (GraphQlExecutor) LazyProvider4.get(executorProvider);
                    GraphQlUtil.executeQuery(new ResultCallback(cancellable, 2), executor, request, cancellable, 2);
                } catch (Exception e) {
                    cancellable.resumeWith(fallbackEligible != 0);
                }
                // The result may be the suspended marker, which the check below passes up to the
                // caller.
                outcome = cancellable.getResult();
            }
            if (outcome == suspended) {
                return suspended;
            }
        }
        boolean eligible = ResultUnwrapper2.unboxBoolean(outcome);
        logger = FlowLoggers.get(this$0.userFlowLogger);
        flowId = $flowId;
        if (eligible) {
            logger.flowMarkPoint(flowId, "domain_eligible");
            SignalLock lock = SignalHub.LOCK;
            SignalHub hub = SignalHub.instance;
            // The hub is created under SignalHub.LOCK, and the instance is re-read inside the lock
            // so that two racing threads do not both build one. Its flow is set before the
            // instance is assigned.
            if (hub == null) {
                synchronized (lock) {
                    hub = SignalHub.instance;
                    if (hub == null) {
                        hub = new SignalHub();
                        hub.signals = FlowFactory.newSharedFlow(OverflowPolicy.DEFAULT, 0, 64);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        SignalHub.instance = hub;
                    }
                }
            }
            String adId = $adId;
            long id = $flowId;
            UrlSignal signal = new UrlSignal();
            signal.url = filteredUrl;
            signal.adId = adId;
            signal.flowId = id;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            hub.signals.tryEmit(signal);
        } else {
            // An ineligible host ends the flow as failed, the same way the earlier privacy and
            // filtering checks do.
            failReason = "domain_ineligible";
            logger.flowEndFail(flowId, failReason, null);
        }
        return Unit.INSTANCE;
    }
}
