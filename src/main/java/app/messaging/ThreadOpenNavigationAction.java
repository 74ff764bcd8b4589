/*
 * Callback that collects thread-open parameters captured at construction into a ThreadOpenArgs and
 * passes them, with a launch mode, to AiBotLauncher.checkVoiceAvailability. The launch mode lives
 * in a shared Ref.ObjectRef, so a change made here is seen by every other holder of that ref. When
 * invoked with false, the mode is forced to text first. The constructor fixes load-preview
 * metadata, composer initial text and the delegate to null, and multiple-sheet stacking to false.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenLaunchParamsMetadata;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenLoadPreviewParamsMetadata;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenSendMessageParamsMetadata;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerInitialTextMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreadOpenNavigationAction extends MessagingRouterErrorType implements Function1 {
    /**
     * Shared mutable holder. Its element is cast to ComposerInputMode on each call, so it must
     * hold that type or null.
     */
    public final Ref.ObjectRef $newLaunchMode;
    public final AiBotLauncher this$0;
    public final FbUserSession $fbUserSession;
    public final Context $context;
    public final String $threadViewSource;
    public final boolean $shouldNavToTvDirectly;
    public final OnThreadOpenSendMessageParamsMetadata $onThreadOpenSendMessageParamsMetadata;
    public final OnThreadOpenLoadPreviewParamsMetadata $onThreadOpenLoadPreviewParamsMetadata;
    public final OnThreadOpenLaunchParamsMetadata $onThreadOpenLaunchParamsMetadata;
    public final Long $minPrimarySortKey;
    public final ComposerInitialTextMetadata $composerInitialTextMetadata;
    public final ThreadOpenDelegate $delegate;
    public final String $contextualThreadId;
    public final ThreadKey $threadKey;
    public final String $preSendId;
    public final FragmentManager $fragmentManager;
    public final boolean $allowStackOfMultipleAiBotBottomSheets;

    /**
     * Argument order: l is the min primary sort key, str the thread view source, str2 the
     * contextual thread id, str3 the pre-send id, and z whether to go to the thread view directly.
     */
    public ThreadOpenNavigationAction(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, AiBotLauncher aiBotLauncher, ThreadKey threadKey, OnThreadOpenLaunchParamsMetadata launchParamsMetadata, OnThreadOpenSendMessageParamsMetadata sendMessageParamsMetadata, Long l, String str, String str2, String str3, Ref.ObjectRef elementRef, boolean z) {
        super(1);
        this.$newLaunchMode = elementRef;
        this.this$0 = aiBotLauncher;
        this.$fbUserSession = fbUserSession;
        this.$context = context;
        this.$threadViewSource = str;
        this.$shouldNavToTvDirectly = z;
        this.$onThreadOpenSendMessageParamsMetadata = sendMessageParamsMetadata;
        // Fixed to null, so every ThreadOpenArgs built here has no load-preview metadata.
        this.$onThreadOpenLoadPreviewParamsMetadata = null;
        this.$onThreadOpenLaunchParamsMetadata = launchParamsMetadata;
        this.$minPrimarySortKey = l;
        this.$composerInitialTextMetadata = null;
        this.$delegate = null;
        this.$contextualThreadId = str2;
        this.$threadKey = threadKey;
        this.$preSendId = str3;
        this.$fragmentManager = fragmentManager;
        this.$allowStackOfMultipleAiBotBottomSheets = false;
    }

    @Override
    public Object invoke(Object obj) {
        String str = this.$threadViewSource;
        boolean z = this.$shouldNavToTvDirectly;
        OnThreadOpenSendMessageParamsMetadata sendMessageParamsMetadata = this.$onThreadOpenSendMessageParamsMetadata;
        OnThreadOpenLoadPreviewParamsMetadata loadPreviewParamsMetadata = this.$onThreadOpenLoadPreviewParamsMetadata;
        OnThreadOpenLaunchParamsMetadata launchParamsMetadata = this.$onThreadOpenLaunchParamsMetadata;
        Long l = this.$minPrimarySortKey;
        ComposerInitialTextMetadata composerInitialTextMetadata = this.$composerInitialTextMetadata;
        String str2 = this.$contextualThreadId;
        ThreadKey threadKey = this.$threadKey;
        String str3 = this.$preSendId;
        FragmentManager fragmentManager = this.$fragmentManager;
        boolean z2 = this.$allowStackOfMultipleAiBotBottomSheets;
        // The args are rebuilt from the same captured fields on every call. Several of them are
        // Strings of the same type, so their positions must match the ThreadOpenArgs constructor.
        ThreadOpenArgs threadOpenArgs = new ThreadOpenArgs(fragmentManager, threadKey, launchParamsMetadata, loadPreviewParamsMetadata, sendMessageParamsMetadata, composerInitialTextMetadata, l, str, str2, str3, z, z2);
        // Only an argument equal to false changes the mode, and the change persists in the shared
        // ref for later calls.
        if (BooleanUtils2.isEqual(obj, false)) {
            this.$newLaunchMode.element = ComposerInputMode.TEXT;
        }
        // The mode is read after any overwrite above, so a false argument always reaches the voice
        // check as text.
        AiBotLauncher.checkVoiceAvailability(this.$context, this.$fbUserSession, this.this$0, (ComposerInputMode) this.$newLaunchMode.element, threadOpenArgs);
        return Unit.INSTANCE;
    }
}
