/*
 * Suspend lambda that saves file content through the handler's saveOperation and, if caching is
 * enabled, keeps the saved file under the content's key. It then reports the save outcome on the
 * handler's dispatcher. Caching happens only when the save succeeds and cacheEnabled is set, and
 * it runs under savedFilesLock so that concurrent saves cannot interleave their updates to
 * savedFiles. The returned Boolean says whether the file was both saved and cached, not merely
 * saved.
 */
package com.facebook.messaging.aiagent.artifact;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.CoroutineContext;
import app.messaging.BuiltObject;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import com.facebook.messaging.aiagent.artifact.MessengerArtifactFileForwardHandler;
import app.messaging.ResultUnwrapper2;
import app.messaging.SaveResultSuspend;
import app.messaging.SavedFileContent;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;

import kotlin.Unit;

public final class MessengerArtifactFileForwardHandler$onSaveFile$3 extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public boolean Z$0;
    public int label;
    public final /* synthetic */ MessengerArtifactFileForwardHandler this$0;
    public final /* synthetic */ SavedFileContent $content;

    @NeverInline
    public MessengerArtifactFileForwardHandler$onSaveFile$3(MessengerArtifactFileForwardHandler messengerArtifactFileForwardHandler, SavedFileContent savedFileContent, Continuation continuation) {
        this.this$0 = messengerArtifactFileForwardHandler;
        this.$content = savedFileContent;
        super(4, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each call makes a fresh instance that holds content, type and name in L$0..L$2, with the
        // fourth argument as the continuation.
        MessengerArtifactFileForwardHandler$onSaveFile$3 onSaveFileSuspend = new MessengerArtifactFileForwardHandler$onSaveFile$3(this.this$0, this.$content, (Continuation) obj4);
        onSaveFileSuspend.L$0 = obj;
        onSaveFileSuspend.L$1 = obj2;
        onSaveFileSuspend.L$2 = obj3;
        return onSaveFileSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        Object fileContent = this.L$0;
        Object fileType = this.L$1;
        Object fileName = this.L$2;
        CoroutineSingletons coroutineSingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int storeCache;
        switch (this.label) {
            case 0:
                ResultUnwrapper2.throwIfFailed(_result);
                // saveOperation receives content, type and name in that order, and its result is
                // turned into a boolean that drives both the caching and the reported outcome.
                boolean succeeded = CollectionFactory.toBoolean(this.this$0.saveOperation.invoke(fileContent, fileType, fileName));
                if (succeeded) {
                    MessengerArtifactFileForwardHandler handler = this.this$0;
                    String key = this.$content.key;
                    int cached;
                    // The cacheEnabled check and the savedFiles update happen in one synchronized
                    // block, so other threads using the same lock see the flag check and the map
                    // change together.
                    synchronized (handler.savedFilesLock) {
                        if (!handler.cacheEnabled) {
                            cached = 0;
                        } else {
                            // Keep the newly saved file for this key and delete the one it replaces
                            File previousFile = (BuiltObject) handler.savedFiles.put(key, fileContent);
                            if (previousFile != null) {
                                previousFile.delete();
                            }
                            cached = 1;
                        }
                    }
                    // storeCache ends as 1 only when the file was saved and cached; for example,
                    // succeeded=true with cacheEnabled=false gives 0.
                    storeCache = 1;
                    if (cached == 0) {
                        storeCache = 0;
                    }
                } else {
                    // A failed save never touches the cache.
                    storeCache = 0;
                }
                CoroutineContext dispatcher = this.this$0.dispatcher;
                // SaveResultSuspend receives the raw save result, so the reported outcome reflects
                // saving alone while the return value also depends on caching.
                SaveResultSuspend saveResultSuspend = new SaveResultSuspend(this.this$0, null, 1, succeeded);
                this.L$0 = null;
                this.L$1 = null;
                this.L$2 = null;
                // Only I$0 is read back in case 1; it must be stored before suspending because
                // locals do not survive the suspension.
                this.Z$0 = succeeded;
                this.I$0 = storeCache;
                this.label = 1;
                if (CoroutineLauncher2.launchAndAwait(this, dispatcher, saveResultSuspend) == coroutineSingletons1) {
                    return coroutineSingletons1;
                }
                break;
            case 1:
                // storeCache is restored from I$0 before the failure check, because the local from
                // case 0 is gone after resuming.
                storeCache = this.I$0;
                ResultUnwrapper2.throwIfFailed(_result);
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        return storeCache != 0;
    }
}
