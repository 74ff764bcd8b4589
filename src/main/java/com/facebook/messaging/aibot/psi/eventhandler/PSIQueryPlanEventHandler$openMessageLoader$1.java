/*
 * Supplies search results for a key by suspending until the dispatcher state's messageIdResults
 * flow emits a value that the predicate built from the key accepts. It then maps that key's
 * message list with the dispatcher's context.
 */
package com.facebook.messaging.aibot.psi.eventhandler;

import app.messaging.CommonHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ExceptionFactory;
import X.FlowAwaiting;
import X.MapAccess;
import X.OpenLoaderContinuation;
import X.PsiEventDispatcher;
import app.messaging.PsiSearchResultMapper;
import app.messaging.ResultUnwrapper2;
import X.ResultKeyLambda;
import X.ResultStateFlow;
import app.messaging.SuspendContinuation;
import app.messaging.TextFetcher;

import android.content.Context;

import java.util.List;

public final class PSIQueryPlanEventHandler$openMessageLoader$1 implements TextFetcher {
    public final PsiEventDispatcher handler;

    public PSIQueryPlanEventHandler$openMessageLoader$1(PsiEventDispatcher psiEventDispatcher) {
        this.handler = psiEventDispatcher;
    }

    @Override
    public Object fetchText(String str, SuspendContinuation continuation) {
        Object key = str;
        OpenLoaderContinuation openLoaderContinuation;
        int flags;
        // A continuation is reused only with case index 0 and the resume sign bit set, and the bit
        // is cleared before the step is read.
        if (continuation instanceof OpenLoaderContinuation && (openLoaderContinuation = (OpenLoaderContinuation) continuation).caseIndex == 0
                && ((flags = openLoaderContinuation.label) & Integer.MIN_VALUE) != 0) {
            openLoaderContinuation.label = flags - Integer.MIN_VALUE;
        } else {
            openLoaderContinuation = new OpenLoaderContinuation(this, continuation, 0);
        }
        Object obj = openLoaderContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = openLoaderContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw CommonHelpers.illegalResumeState();
            }
            // On resume the key is restored from the state slot where it was saved before
            // suspending.
            key = openLoaderContinuation.L$0;
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            ResultStateFlow messageFlow = PsiEventDispatcher.getState(this.handler).messageIdResults;
            ResultKeyLambda predicate = new ResultKeyLambda(str, null, 5);
            openLoaderContinuation.L$0 = str;
            openLoaderContinuation.label = 1;
            obj = FlowAwaiting.firstMatching(openLoaderContinuation, predicate, messageFlow);
            if (obj == suspended) {
                return suspended;
            }
        }
        // A missing entry raises missingValue instead of producing an empty result.
        List list = (List) MapAccess.get(obj, key);
        Context context = this.handler.context;
        if (list == null) {
            throw ExceptionFactory.missingValue();
        }
        return PsiSearchResultMapper.mapSearchResults(context, list);
    }
}
