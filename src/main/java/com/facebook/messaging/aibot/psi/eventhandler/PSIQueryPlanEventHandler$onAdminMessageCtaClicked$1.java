/*
 * Supplies search results for a text by running two PSI full-text queries and merging their
 * answers. The first call for a text launches an encrypted-message-id query on the app scope with
 * a background context, runs a second query against the dispatcher's database, and adds the text
 * to the dispatcher state's seenTexts. Calls then suspend on the state's queryIdResults flow and
 * afterwards on queryTermResults, each until the flow emits a value that the predicate built from
 * the text accepts. Both entries for the text are required, and the term results followed by the
 * id results are mapped with the dispatcher's context.
 */
package com.facebook.messaging.aibot.psi.eventhandler;

import X.CollectionUtils;
import X.CoroutineContextHandle;
import X.CoroutineContexts;
import app.messaging.CommonHelpers;
import app.messaging.CoroutineLauncher;
import X.CoroutineSingletons;
import kotlin.collections.EmptyList;
import app.messaging.ExceptionFactory;
import X.FetchTextContinuation;
import X.FlowAwaiting;
import X.FtsResultHandler;
import X.MapAccess;
import X.PsiDispatcherState;
import X.PsiEventDispatcher;
import X.PsiSearchResultMapper;
import app.messaging.ResultUnwrapper2;
import X.ResultKeyLambda;
import X.ResultStateFlow;
import X.SuspendContinuation;
import X.TextFetcher;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.psi.util.PsiUtil;
import com.facebook.messaging.aibot.psi.util.PsiUtil$queryFtsForEncryptedMessageIds$1;

import java.util.Collection;
import java.util.List;

public final class PSIQueryPlanEventHandler$onAdminMessageCtaClicked$1 implements TextFetcher {
    public final PsiEventDispatcher handler;
    public final List ftsFilters;
    public final List searchFilters;

    /**
     * Either filter list may be null; a null list is replaced by an empty list when the queries
     * start.
     */
    public PSIQueryPlanEventHandler$onAdminMessageCtaClicked$1(PsiEventDispatcher psiEventDispatcher, List list, List list2) {
        this.handler = psiEventDispatcher;
        this.ftsFilters = list;
        this.searchFilters = list2;
    }

    @Override
    public Object fetchText(String str, SuspendContinuation continuation) {
        Object key = str;
        FetchTextContinuation fetchTextContinuation;
        int flags;
        // A continuation is reused only when it has case index 2 and its label carries the resume
        // sign bit, which is cleared here.
        if (continuation instanceof FetchTextContinuation && (fetchTextContinuation = (FetchTextContinuation) continuation).caseIndex == 2
                && ((flags = fetchTextContinuation.label) & Integer.MIN_VALUE) != 0) {
            fetchTextContinuation.label = flags - Integer.MIN_VALUE;
        } else {
            fetchTextContinuation = new FetchTextContinuation(this, continuation, 2);
        }
        Object obj = fetchTextContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = fetchTextContinuation.label;
        Collection queryIdResults;
        fetch: {
            // Label 0 starts the queries and awaits ids, label 1 resumes after the ids and awaits
            // terms, and label 2 resumes after the terms.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    // The id results and the text were saved before the second suspension, because
                    // locals are not kept across it.
                    queryIdResults = (Collection) fetchTextContinuation.L$1;
                    key = fetchTextContinuation.L$0;
                    ResultUnwrapper2.throwOnFailure(obj);
                    break fetch;
                }
                str = (String) fetchTextContinuation.L$0;
                key = str;
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                PsiEventDispatcher psiEventDispatcher = this.handler;
                PsiDispatcherState state = PsiEventDispatcher.getState(psiEventDispatcher);
                // Start both searches only once per text.
                if (!state.seenTexts.contains(str) && !state.cachedResults.containsKey(str)) {
                    FbUserSession fbUserSession = psiEventDispatcher.userSession;
                    List list = this.ftsFilters;
                    List ftsQueryFilters = list == null ? EmptyList.INSTANCE : list;
                    FtsResultHandler idHandler = new FtsResultHandler(str, psiEventDispatcher, 2);
                    CoroutineContextHandle backgroundContext = CoroutineContexts.background();
                    // The id query is launched and not awaited; its answer arrives only through
                    // the handler.
                    CoroutineLauncher.launch(CoroutineContexts.appScope(), new PsiUtil$queryFtsForEncryptedMessageIds$1(fbUserSession, ftsQueryFilters, null, idHandler), backgroundContext);
                    List list2 = this.searchFilters;
                    List searchQueryFilters = list2 == null ? EmptyList.INSTANCE : list2;
                    PsiUtil.queryFtsForEncryptedMessages(psiEventDispatcher.database, searchQueryFilters, new FtsResultHandler(str, psiEventDispatcher, 3));
                    // The text is recorded after both queries start, so a later call for the same
                    // text skips them and only waits on the flows.
                    PsiEventDispatcher.getState(psiEventDispatcher).seenTexts.add(str);
                }
                ResultStateFlow idFlow = PsiEventDispatcher.getState(psiEventDispatcher).queryIdResults;
                ResultKeyLambda idPredicate = new ResultKeyLambda(str, null, 4);
                // The text is saved in the state so that a resumed call can still look up its
                // entry.
                fetchTextContinuation.L$0 = str;
                fetchTextContinuation.label = 1;
                obj = FlowAwaiting.firstMatching(fetchTextContinuation, idPredicate, idFlow);
                if (obj == suspended) {
                    return suspended;
                }
            }
            // The emitted value is read as a map keyed by text. A null entry is not rejected here;
            // it is checked at the end.
            queryIdResults = (Collection) MapAccess.get(obj, str);
            ResultStateFlow termFlow = PsiEventDispatcher.getState(this.handler).queryTermResults;
            ResultKeyLambda termPredicate = new ResultKeyLambda(str, null, 3);
            fetchTextContinuation.L$0 = str;
            fetchTextContinuation.L$1 = queryIdResults;
            fetchTextContinuation.label = 2;
            obj = FlowAwaiting.firstMatching(fetchTextContinuation, termPredicate, termFlow);
            if (obj == suspended) {
                return suspended;
            }
        }
        // On the label 2 path, key is the text restored from the state, and on the other paths it
        // is the argument.
        Iterable queryTermResults = (Iterable) MapAccess.get(obj, key);
        Context context = this.handler.context;
        // A missing entry in either map raises IllegalStateException instead of returning partial
        // results.
        if (queryIdResults == null) {
            throw ExceptionFactory.illegalState("Required value was null.");
        }
        if (queryTermResults == null) {
            throw ExceptionFactory.illegalState("Required value was null.");
        }
        // Term results come first, then id results: terms [a] and ids [b] become [a, b] before
        // mapping.
        return PsiSearchResultMapper.mapSearchResults(context, CollectionUtils.plus(queryTermResults, queryIdResults));
    }
}
