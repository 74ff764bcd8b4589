/*
 * Sends a PSI query-result message for a bot message as a coroutine body. If the user has
 * accepted, it first waits until messageIdResults holds an entry for the bot message's otid and
 * attaches that list; otherwise the list is empty. The message carries the original prompt, a PSI
 * query-data block with otid, prompt, timestamp, consent string and query type, and AI-generated
 * metadata that lists the hidden-metadata flag among its hidden types. It is posted on the
 * dispatcher's event bus as a send-message event.
 */
package com.facebook.messaging.aibot.psi.eventhandler;

import kotlin.jvm.functions.Function2;
import X.AiGeneratedFlag;
import X.AiGeneratedMetadataKey;
import app.messaging.CommonHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import app.messaging.ExceptionFactory;
import X.FlowAwaiting;
import app.messaging.MessageBuilder;
import X.PsiEventDispatcher;
import X.PsiQuerySource;
import app.messaging.ResultUnwrapper2;
import X.ResultKeyLambda;
import X.ResultStateFlow;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.facebook.xapp.messaging.composer.send.metadata.PSIQueryDataMetadata;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class PSIQueryPlanEventHandler$sendQueryResultToServer$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final boolean hasAccepted;
    public final PsiEventDispatcher handler;
    public final String botMessageOtid;
    public final String originalPrompt;
    public final Long timestamp;
    public final String consentString;
    public final String queryType;

    /**
     * The continuation and the accepted flag come last in the argument list, and create must pass
     * every value in this same order.
     */
    public PSIQueryPlanEventHandler$sendQueryResultToServer$1(PsiEventDispatcher psiEventDispatcher, Long l, String str, String str2, String str3, String str4, Continuation continuation, boolean z) {
        super(2, continuation);
        this.hasAccepted = z;
        this.handler = psiEventDispatcher;
        this.botMessageOtid = str;
        this.originalPrompt = str2;
        this.timestamp = l;
        this.consentString = str3;
        this.queryType = str4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a new instance that is bound to the given continuation.
        return new PSIQueryPlanEventHandler$sendQueryResultToServer$1(this.handler, this.timestamp, this.botMessageOtid, this.originalPrompt, this.consentString, this.queryType, continuation, this.hasAccepted);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh coroutine for the arguments and runs its body once, with Unit as the
        // initial result.
        return ((PSIQueryPlanEventHandler$sendQueryResultToServer$1) CommonHelpers.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        List list;
        fetch: {
            // Label 1 means the wait on messageIdResults has finished and obj holds the emitted
            // map.
            if (i != 0) {
                if (i != 1) {
                    throw CommonHelpers.illegalResumeState();
                }
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                list = null;
                // Message ids are only attached once the user has accepted.
                if (!this.hasAccepted) {
                    break fetch;
                }
                ResultStateFlow messageFlow = PsiEventDispatcher.getState(this.handler).messageIdResults;
                ResultKeyLambda predicate = new ResultKeyLambda(this.botMessageOtid, null, 7);
                this.label = 1;
                // Suspends until the flow emits a value that the otid predicate accepts; on resume
                // this method runs again with label 1.
                obj = FlowAwaiting.firstMatching(this, predicate, messageFlow);
                if (obj == suspended) {
                    return suspended;
                }
            }
            // A map without an entry for the otid raises missingValue instead of sending an empty
            // list.
            Object found = ((Map) obj).get(this.botMessageOtid);
            if (found == null) {
                throw ExceptionFactory.missingValue();
            }
            list = (List) found;
        }
        MessageBuilder messageBuilder = new MessageBuilder(0);
        String prompt = this.originalPrompt;
        messageBuilder.prompt = prompt;
        PsiQuerySource source = PsiQuerySource.INSTANCE;
        // When the user has not accepted, list stays null and the metadata gets an empty list.
        List queryResults = list == null ? EmptyList.INSTANCE : list;
        PSIQueryDataMetadata metadata = new PSIQueryDataMetadata();
        metadata.queryResults = queryResults;
        metadata.botMessageOtid = this.botMessageOtid;
        metadata.originalPrompt = prompt;
        metadata.timestamp = this.timestamp;
        metadata.consentString = this.consentString;
        metadata.queryType = this.queryType;
        // This volatile write comes after all metadata fields are set and before the metadata is
        // attached, so those stores are ordered ahead of it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        messageBuilder.addMetadata(source, metadata);
        AiGeneratedMetadataKey metadataKey = AiGeneratedMetadataKey.INSTANCE;
        List flags = Collections.singletonList(true);
        EmptyList empty = EmptyList.INSTANCE;
        List hiddenTypes = Collections.singletonList(AiGeneratedFlag.HIDDEN_METADATA.toString());
        // The AI-generated metadata carries one true flag and lists the hidden-metadata type; its
        // other lists are empty and its leading fields are null.
        messageBuilder.addMetadata(metadataKey, new AIGeneratedMetadata(null, null, null, flags, empty, hiddenTypes, empty, empty));
        this.handler.eventBus.post(SendMessageEvent.createWithDefaults(messageBuilder, "unknown"));
        return Unit.INSTANCE;
    }
}
