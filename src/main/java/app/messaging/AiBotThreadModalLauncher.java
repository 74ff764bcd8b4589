/*
 * Defers opening the AI bot thread modal. The constructor captures the launch inputs, and invoke
 * starts the launcher's coroutine with them on the main dispatcher, then returns Unit. The launch
 * params metadata, minimum primary sort key, contextual thread id and thread key are always null,
 * because the constructor sets them that way instead of taking parameters.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.launcher.AiBotLauncherImpl$launchMetaAiBotThreadModal$1$1;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenLaunchParamsMetadata;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenSendMessageParamsMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiBotThreadModalLauncher extends LambdaBase implements Function0 {
    public final RealTimeSessionProvider realTimeSessionController;
    public final AiBotLauncher launcher;
    public final FbUserSession fbUserSession;
    public final Context context;
    public final FragmentManager fragmentManager;
    public final String threadViewSource;
    public final boolean shouldNavToTvDirectly;
    public final ComposerInputMode launchMode;
    public final OnThreadOpenSendMessageParamsMetadata onThreadOpenSendMessageParamsMetadata;
    public final OnThreadOpenLaunchParamsMetadata onThreadOpenLaunchParamsMetadata;
    public final Long minPrimarySortKey;
    public final String contextualThreadId;
    public final ThreadKey threadKey;
    public final String preSendId;

    /**
     * str becomes threadViewSource, str2 becomes preSendId and z becomes shouldNavToTvDirectly.
     */
    public AiBotThreadModalLauncher(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, AiBotLauncher aiBotLauncher, RealTimeSessionProvider realTimeSessionController, OnThreadOpenSendMessageParamsMetadata onThreadOpenSendMessageParamsMetadata, ComposerInputMode composerInputMode, String str, String str2, boolean z) {
        super(0);
        this.realTimeSessionController = realTimeSessionController;
        this.launcher = aiBotLauncher;
        this.fbUserSession = fbUserSession;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.threadViewSource = str;
        this.shouldNavToTvDirectly = z;
        this.launchMode = composerInputMode;
        this.onThreadOpenSendMessageParamsMetadata = onThreadOpenSendMessageParamsMetadata;
        this.onThreadOpenLaunchParamsMetadata = null;
        this.minPrimarySortKey = null;
        this.contextualThreadId = null;
        this.threadKey = null;
        this.preSendId = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The main dispatcher is fetched on every invoke and passed as the context for the launch.
        CoroutineDispatcher main = CoroutineDispatchers.getMain();
        RealTimeSessionProvider realTimeSessionController = this.realTimeSessionController;
        AiBotLauncher aiBotLauncher = this.launcher;
        FbUserSession fbUserSession = this.fbUserSession;
        Context context = this.context;
        FragmentManager fragmentManager = this.fragmentManager;
        String str = this.threadViewSource;
        boolean z = this.shouldNavToTvDirectly;
        ComposerInputMode composerInputMode = this.launchMode;
        OnThreadOpenSendMessageParamsMetadata onThreadOpenSendMessageParamsMetadata = this.onThreadOpenSendMessageParamsMetadata;
        OnThreadOpenLaunchParamsMetadata onThreadOpenLaunchParamsMetadata = this.onThreadOpenLaunchParamsMetadata;
        Long l = this.minPrimarySortKey;
        String str2 = this.contextualThreadId;
        ThreadKey threadKey = this.threadKey;
        String str3 = this.preSendId;
        // Argument order differs from field order: threadKey comes fifth, and the two metadata
        // objects are swapped relative to the fields. The null before z fills a slot this class
        // never sets, so keep every position matched when the coroutine's constructor changes.
        CoroutineLauncher2.launch(new AiBotLauncherImpl$launchMetaAiBotThreadModal$1$1(context, fragmentManager, fbUserSession, aiBotLauncher, threadKey, realTimeSessionController, onThreadOpenLaunchParamsMetadata, onThreadOpenSendMessageParamsMetadata, composerInputMode, l, str, str2, str3, null, z), main);
        // Returns Unit.INSTANCE whatever the launch does, so callers get no handle to the started
        // work from this method.
        return Unit.INSTANCE;
    }
}
