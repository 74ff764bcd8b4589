/*
 * Suspend lambda that takes a built result and a download URL and records them in the handler's
 * downloadJobs under the captured file URL. It then signals completion by passing true to the
 * captured completeOnce callback. Each invoke call builds a fresh instance that carries the first
 * two arguments, so one instance runs exactly once.
 */
package com.facebook.messaging.aiagent.artifact;

import kotlin.jvm.functions.Function4;

import app.messaging.CacheFile;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import com.facebook.messaging.aiagent.artifact.MessengerArtifactFileForwardHandler;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ThreadKeyHolder11;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessengerArtifactFileForwardHandler$downloadFile$job$2 extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public int label;
    public final /* synthetic */ MessengerArtifactFileForwardHandler this$0;
    public final /* synthetic */ String $fileUrl;
    public final /* synthetic */ Function1 $completeOnce;

    public MessengerArtifactFileForwardHandler$downloadFile$job$2(MessengerArtifactFileForwardHandler messengerArtifactFileForwardHandler, String str, Continuation continuation, Function1 function1) {
        this.this$0 = messengerArtifactFileForwardHandler;
        this.$fileUrl = str;
        this.$completeOnce = function1;
        super(4, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the first two arguments and the continuation are used; the third argument is
        // ignored, and the fresh copy keeps the captured handler, URL and callback.
        MessengerArtifactFileForwardHandler$downloadFile$job$2 downloadFileJob = new MessengerArtifactFileForwardHandler$downloadFile$job$2(this.this$0, this.$fileUrl, (Continuation) obj4, this.$completeOnce);
        downloadFileJob.L$0 = obj;
        downloadFileJob.L$1 = obj2;
        return downloadFileJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        CacheFile buildResult = (CacheFile) this.L$0;
        String downloadUrl = (String) this.L$1;
        switch (this.label) {
            case 0:
                ResultUnwrapper2.throwIfFailed(_result);
                // The entry is keyed by the captured $fileUrl rather than by the downloadUrl
                // argument.
                this.this$0.downloadJobs.put(this.$fileUrl, new ThreadKeyHolder11(buildResult, downloadUrl));
                Boolean success = CollectionFactory.getTrue();
                // The entry is stored before completeOnce fires, so whatever completeOnce triggers
                // can already find it; the same true value is both passed and returned.
                this.$completeOnce.invoke(success);
                return success;
            default:
                // This lambda never suspends, so only label 0 is reachable and any other label is
                // an illegal state.
                throw CoroutineUtils.illegalState();
        }
    }
}
