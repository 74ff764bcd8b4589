/*
 * Coroutine body that runs one blended messaging search as a GraphQL query and reports into a
 * producer scope. On its first run it builds the request input from BlendedSearchParams, then
 * picks a surface-dependent flag and an executor from configuration values. It starts the fetch
 * with callbacks that hold the scope and the error function. It then calls _29H.A00 with a
 * CloseHandler around the fetch's cancellable and returns the suspended marker if that call
 * suspends. Resumed at label 1, it only checks for failure and returns Unit.
 */
package com.facebook.messaging.search.data.fetch.graphql;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._29H;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.messaging.BlendedSearchParams;
import app.messaging.Cancellable3;
import app.messaging.CloseHandler;
import app.messaging.CoroutineUtils;
import app.messaging.GraphQlDefaults;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlInputBuilder;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlUtil;
import app.messaging.ThreadViewHelper;
import app.messaging.MessagingBlendedSearchFetcher;
import app.messaging.MessagingSearchQueryResult;
import app.messaging.MissedCallHandler;
import app.messaging.MultiFailureHandler;
import app.messaging.GraphQlRequest;
import app.messaging.SearchResultCallback;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable11;
import app.messaging.ThreadId;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessagingBlendedSearchFetcher$fetchBlendedSearchResults$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * L$0 holds the ProducerScope passed to create; L$1 to L$4 are only ever cleared here.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    /**
     * State-machine position: 0 before the fetch starts, 1 once _29H.A00 has been reached; any
     * other value throws.
     */
    public int label;
    public final /* synthetic */ MessagingBlendedSearchFetcher this$0;
    public final /* synthetic */ MissedCallHandler $inputContext;
    public final /* synthetic */ BlendedSearchParams $params;
    public final /* synthetic */ ThreadId $debugLoggingItem;
    public final /* synthetic */ Function1 $onError;
    public final /* synthetic */ boolean $cancelGraphqlOnClose;

    public MessagingBlendedSearchFetcher$fetchBlendedSearchResults$1(ThreadId threadId, MessagingBlendedSearchFetcher messagingBlendedSearchFetcher, BlendedSearchParams blendedSearchParams, MissedCallHandler missedCallHandler, Continuation continuation, Function1 function1, boolean z) {
        super(2, continuation);
        this.this$0 = messagingBlendedSearchFetcher;
        this.$params = blendedSearchParams;
        this.$inputContext = missedCallHandler;
        this.$debugLoggingItem = threadId;
        this.$onError = function1;
        this.$cancelGraphqlOnClose = z;
    }

    @Override // X._5w5
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start needs a fresh instance because label and the L$ slots are mutable per-run
        // state.
        MessagingBlendedSearchFetcher$fetchBlendedSearchResults$1 messagingBlendedSearchFetcher$fetchBlendedSearchResults$1 = new MessagingBlendedSearchFetcher$fetchBlendedSearchResults$1(this.$debugLoggingItem, this.this$0, this.$params, this.$inputContext, continuation, this.$onError, this.$cancelGraphqlOnClose);
        messagingBlendedSearchFetcher$fetchBlendedSearchResults$1.L$0 = obj;
        return messagingBlendedSearchFetcher$fetchBlendedSearchResults$1;
    }

    @Override // X._5Fr
    public final Object invoke(Object obj, Object obj2) {
        // Gets an instance from CoroutineUtils.createCoroutine, with the arguments swapped, and
        // starts it with Unit as the first result.
        return ((MessagingBlendedSearchFetcher$fetchBlendedSearchResults$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // X._5w5
    public final Object invokeSuspend(Object obj) {
        ProducerScope scope = (ProducerScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalLabelException();
            }
            // Resumed after _29H.A00: rethrow any failure it delivered, otherwise fall through to
            // return Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            MessagingBlendedSearchFetcher messagingBlendedSearchFetcher = this.this$0;
            BlendedSearchParams blendedSearchParams = this.$params;
            GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
            // Required fields go through the builder constructor; optional ones are set by key
            // below, several of the keys coming from StringTable11 lookups.
            GraphQlCallInput graphQlCallInput = new GraphQlInputBuilder(blendedSearchParams.queryText, blendedSearchParams.secondaryText, blendedSearchParams.contextId, blendedSearchParams.surface, blendedSearchParams.queryTypes);
            graphQlCallInput.setList(StringTable11.getString(2707), blendedSearchParams.extraList);
            graphQlCallInput.setString("client_caller_id", blendedSearchParams.clientCallerId);
            graphQlCallInput.setBoolean(StringTable11.getString(1698), blendedSearchParams.extraFlag);
            graphQlCallInput.setString(StringTable11.getString(2574), blendedSearchParams.extraValue);
            String str = blendedSearchParams.surface;
            boolean z;
            // UNIVERSAL_ALL and UNIVERSAL_QUERY_STATE_PEOPLE each read their own config flag; any
            // other surface, including null, gets false.
            if ("UNIVERSAL_ALL".equals(str)) {
                z = CoroutineUtils.isEnabled(ServiceLocator7.getConfig(messagingBlendedSearchFetcher.groupsRepository), 72344579457826861L);
            } else if (!"UNIVERSAL_QUERY_STATE_PEOPLE".equals(str)) {
                z = false;
            } else {
                z = CoroutineUtils.isEnabled(ServiceLocator7.getConfig(messagingBlendedSearchFetcher.groupsRepository), 72344579458023471L);
            }
            graphQlCallInput.setBoolean(StringTable11.getString(2834), Boolean.valueOf(z));
            paramSet.setInput(graphQlCallInput, "request");
            paramSet.setInt("initial_count", 1);
            paramSet.setString("label", "unused");
            GraphQlRequest request = ThreadViewHelper.buildQueryResult(paramSet, new GraphQlRequestFactory(MessagingSearchQueryResult.class, "MessagingSearchQuery", null, "fbandroid", GraphQlDefaults.INSTANCE, -1404307716, 0, 3500036035L, 3500036035L, false, true));
            // Overrides the request's cache age to 3,500,000 ms, about 58 minutes.
            request.cacheMaxAgeMs = 3500000L;
            // Both callbacks get the producer scope and onError, so results and failures are
            // reported into the same scope.
            SearchResultCallback resultCallback = new SearchResultCallback(this.$debugLoggingItem, messagingBlendedSearchFetcher, this.$params, this.$inputContext, this.$onError, scope);
            MultiFailureHandler multiFailureHandler = new MultiFailureHandler(this.$onError, scope, 7);
            GraphQlExecutor graphQlExecutor = GraphQlUtil.getGraphQlExecutor(messagingBlendedSearchFetcher.userSession, 65630);
            // The experiment value chooses which of the fetcher's executors runs the query
            int executorChoice = CoroutineUtils.getIntValue(ServiceLocator7.getConfig(messagingBlendedSearchFetcher.groupsRepository), 72625294225180968L);
            // Values 1, 2 and 3 select imageLoader, threadsStore and pagerCache; any other value,
            // including 0, falls back to idGenerator.
            Cancellable3 cancellable = graphQlExecutor.fetch(multiFailureHandler, resultCallback, request, ServiceLocator7.resolve(executorChoice != 1 ? executorChoice != 2 ? executorChoice != 3 ? messagingBlendedSearchFetcher.idGenerator : messagingBlendedSearchFetcher.pagerCache : messagingBlendedSearchFetcher.threadsStore : messagingBlendedSearchFetcher.imageLoader));
            boolean cancelOnClose = this.$cancelGraphqlOnClose;
            // The CloseHandler wraps the fetch's cancellable together with the
            // cancelGraphqlOnClose flag.
            CloseHandler closeHandler = new CloseHandler(4, cancellable, cancelOnClose);
            // The slots are cleared and label set to 1 before the call, so a resumption takes the
            // label 1 branch and nothing stays referenced while suspended.
            this.L$0 = null;
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = null;
            this.L$4 = null;
            this.label = 1;
            // On the suspended marker the body returns it and resumes later; otherwise it returns
            // Unit at once.
            if (_29H.A00(this, closeHandler, scope) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
