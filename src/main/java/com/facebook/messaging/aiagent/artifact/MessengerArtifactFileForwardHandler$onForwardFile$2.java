/*
 * Suspend lambda that turns a downloaded file into a file-type MediaResource, opens the share
 * screen with it, and returns true. Its first three arguments give the file, the display name and
 * the MIME type. A local Uri for the file comes from the handler's uriResolver, and the resource
 * is built from a placeholder builder. The share Intent is started by IntentLaunchLambda on the
 * handler's dispatcher, and the lambda suspends until that launch finishes.
 */
package com.facebook.messaging.aiagent.artifact;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.IntentLaunchLambda;
import app.messaging.MediaResourceBuilder;
import app.messaging.MediaType3;
import app.messaging.MessagingHelpers2;
import com.facebook.messaging.aiagent.artifact.MessengerArtifactFileForwardHandler;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringTable5;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Intent;
import android.net.Uri;

import com.facebook.messaging.sharing.ShareLauncherActivity;
import com.facebook.ui.media.attachments.model.MediaResource;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;

import kotlin.Unit;

public final class MessengerArtifactFileForwardHandler$onForwardFile$2 extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public int label;
    public final /* synthetic */ MessengerArtifactFileForwardHandler this$0;

    @NeverInline
    public MessengerArtifactFileForwardHandler$onForwardFile$2(MessengerArtifactFileForwardHandler messengerArtifactFileForwardHandler, Continuation continuation) {
        this.this$0 = messengerArtifactFileForwardHandler;
        super(4, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each call makes a new instance so the three arguments live in its L$0..L$2 slots; the
        // fourth argument is the continuation.
        MessengerArtifactFileForwardHandler$onForwardFile$2 onForwardFileSuspend = new MessengerArtifactFileForwardHandler$onForwardFile$2(this.this$0, (Continuation) obj4);
        onForwardFileSuspend.L$0 = obj;
        onForwardFileSuspend.L$1 = obj2;
        onForwardFileSuspend.L$2 = obj3;
        return onForwardFileSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        File downloadedResult = (File) this.L$0;
        String fileName = (String) this.L$1;
        String mimeType = (String) this.L$2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUnwrapper2.throwIfFailed(_result);
                Uri localUri = (Uri) this.this$0.uriResolver.invoke(downloadedResult);
                MediaResourceBuilder mediaResourceBuilder = MessagingHelpers2.newPlaceholder();
                mediaResourceBuilder.setUri(localUri);
                mediaResourceBuilder.type = MediaType3.FILE;
                mediaResourceBuilder.mimeType = mimeType;
                mediaResourceBuilder.fileName = fileName;
                // sizeBytes comes from File.length(), which returns 0 for a file that does not
                // exist, so a missing download yields a zero-size resource here rather than an
                // error.
                mediaResourceBuilder.fileSize = downloadedResult.length();
                MediaResource mediaResource = new MediaResource(mediaResourceBuilder);
                // The share type and one boolean flag come from StringTable5 entries; the
                // remaining extras attach the resource and set extra_should_bcf_return_result to
                // true.
                Intent shareIntent = CoroutineUtils.createIntent(this.this$0.context, ShareLauncherActivity.class).putExtra("ShareType", StringTable5.lookupString(157)).putExtra("media_resource", mediaResource).putExtra(StringTable5.lookupString(576), true).putExtra("extra_should_bcf_return_result", true);
                Preconditions2.checkNotNull(shareIntent);
                CoroutineContext dispatcher = this.this$0.dispatcher;
                IntentLaunchLambda launchLambda = new IntentLaunchLambda(shareIntent, this.this$0, null, 4);
                // All spill slots are cleared before suspending, so the suspended frame holds no
                // references to the file or the strings.
                this.L$0 = null;
                this.L$1 = null;
                this.L$2 = null;
                this.L$3 = null;
                this.L$4 = null;
                this.L$5 = null;
                // Label 1 marks the resume point: if launchAndAwait suspends, COROUTINE_SUSPENDED
                // is returned now, and invokeSuspend is later re-entered at case 1 with the launch
                // result.
                this.label = 1;
                if (CoroutineLauncher2.launchAndAwait(this, dispatcher, launchLambda) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // On resume, only a failure from the launch is rethrown; the launch result itself
                // is not used.
                ResultUnwrapper2.throwIfFailed(_result);
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        // Both the direct path and the resumed path report true once the launch completes without
        // throwing.
        return true;
    }
}
