/*
 * Deferred action that opens a thread prompt bottom sheet for one thread. Invoke assembles
 * ThreadPromptSheetArgs from the stored session, thread id, type and session ids, optionally
 * attaches a settings opener and starts a creation session, then converts the status bar height to
 * a dp top span and hands args, callbacks and span to BottomSheetPresenter. The same args object
 * is shared by the creation session starter, the callbacks and the presenter.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.navigation.statusbar.StatusBarUtil;
import com.meta.foa.cds.CdsBottomSheetTopSpan$Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

import kotlin.jvm.internal.Lambda;

public final class ThreadBottomSheetLauncher extends Lambda implements Function0 {
    public final FragmentActivity $context;
    public final MigColorScheme $colorScheme;
    public final FbUserSession $fbUserSession;
    public final ThreadKey $threadKey;
    public final String $threadType;
    public final String $creationSessionId;
    public final String $bottomSheetSessionId;
    public final long $threadId;
    public final View $view;
    public final EventBus3 $canEnqueueComposerEvent;

    public ThreadBottomSheetLauncher(View view, FragmentActivity fragmentActivity, FbUserSession fbUserSession, ThreadKey threadKey, MigColorScheme migColorScheme, EventBus3 eventBus3, String threadType, String creationSessionId, String bottomSheetSessionId, long threadId) {
        super(0);
        this.$fbUserSession = fbUserSession;
        this.$threadKey = threadKey;
        this.$threadId = threadId;
        this.$threadType = threadType;
        this.$creationSessionId = creationSessionId;
        this.$bottomSheetSessionId = bottomSheetSessionId;
        this.$context = fragmentActivity;
        this.$view = view;
        this.$colorScheme = migColorScheme;
        this.$canEnqueueComposerEvent = eventBus3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read up front; its value is used only when a settings opener is built.
        boolean isEnabled = ConfigChecker.isEnabled(ProviderFactory.getSessionConfig(this.$fbUserSession), 72340885792431180L);
        ThreadSettingsOpener threadSettingsOpener = null;
        // A settings opener exists only for group threads that are not encrypted-like and pass
        // FeatureGate2; otherwise the args carry null.
        if (this.$threadKey.isGroup() && !this.$threadKey.isEncryptedLike() && FeatureGate2.isEnabled(this.$fbUserSession)) {
            FbUserSession fbUserSession = this.$fbUserSession;
            threadSettingsOpener = new ThreadSettingsOpener(0, this.$threadId, this.$context, fbUserSession, isEnabled);
        }
        FbUserSession session = this.$fbUserSession;
        Integer launchType = IntegerEnumValues.SECOND;
        // The thread id is stored as its decimal string, e.g. 12345L becomes "12345".
        String threadIdString = String.valueOf(this.$threadId);
        boolean encryptedLike = this.$threadKey.isEncryptedLike();
        ThreadIdentity2 threadIdentity = new ThreadIdentity2(session, this.$threadId);
        // These checks run before the args are filled, so a null type or session id stops the
        // launch before anything is shown.
        Preconditions2.checkNotNull(session);
        Preconditions2.checkNotNullValue(this.$threadType);
        Preconditions2.checkStringNotNull(this.$creationSessionId);
        Preconditions2.checkIdNotNull(this.$bottomSheetSessionId);
        ThreadPromptSheetArgs sheetArgs = new ThreadPromptSheetArgs(session, IntegerEnumValues.FIRST, 16);
        sheetArgs.fbUserSession = session;
        // The fields set from here on replace whatever the constructor put in them.
        sheetArgs.launchType = launchType;
        sheetArgs.threadId = threadIdString;
        sheetArgs.threadType = this.$threadType;
        sheetArgs.isEncrypted = encryptedLike;
        sheetArgs.creationSessionId = this.$creationSessionId;
        sheetArgs.bottomSheetSessionId = this.$bottomSheetSessionId;
        sheetArgs.threadIdentity = threadIdentity;
        sheetArgs.settingsOpener = threadSettingsOpener;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // With the flag on, the creation session starts before the sheet is shown and uses the
        // same args and creation session id.
        if (ConfigChecker.isEnabled(ProviderHelpers.getScopeHandle(this.$fbUserSession), 72340885788826689L)) {
            CreationSessionStarter.start(this.$fbUserSession, sheetArgs, this.$creationSessionId);
        }
        float statusBarHeight = StatusBarUtil.getStatusBarHeight(ProviderFactory.getActivityContext(this.$context), this.$context.getWindow());
        // Top span in dp: status bar height divided by the screen density.
        int i = (int) (statusBarHeight / RuntimeHelpers.getDisplayMetrics(this.$context).density);
        // Callbacks receive the same args object that the presenter gets.
        BottomSheetCallbacks bottomSheetCallbacks = new BottomSheetCallbacks(this.$view, this.$context, this.$fbUserSession, this.$threadKey, this.$colorScheme, this.$canEnqueueComposerEvent, sheetArgs, this.$threadId);
        Preconditions2.checkNotNull(this.$context);
        CdsBottomSheetTopSpan$Dp topSpan = new CdsBottomSheetTopSpan$Dp();
        topSpan.value = i;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The activity is passed as both of the first two arguments.
        BottomSheetPresenter.show(this.$context, this.$context, topSpan, null, null, bottomSheetCallbacks, sheetArgs, StringTable11.getString(992), true);
        return Unit.INSTANCE;
    }
}
