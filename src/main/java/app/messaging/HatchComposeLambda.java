/*
 * Packs many composable call sites into one two-argument function object. Each instance holds a
 * body selector, two captured values and a raw flag int. invoke turns its two arguments into a
 * Composer and forwards the captured values to the composable the selector picks. The static
 * attach builds an instance and stores it as a ScopeHolder's updateBlock. Every body passes
 * argKey(this) as its flag argument, and every path returns Unit.INSTANCE.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.api.HatchSession;
import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryRepository;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey;
import com.meta.hatch.ui.chat.view.HatchConversationViewportKt;
import com.meta.hatch.ui.chat.view.MuseActivity;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.navigation.ModalFlowScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;

// Several merged composable lambdas with two captured values; `kind` selects
// which body invoke runs.
public final class HatchComposeLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the invoke branch. Kinds 7 and 8 share one body, as do 24 and 25. Any value without
     * its own case, such as 10 or 26, falls to the conversation viewport body.
     */
    public final int kind;
    /**
     * Which captured value holds which type depends on kind. In kinds 1, 2, 17, 22, 23 and the
     * default, the model comes from second and the lambda, activity or state comes from first, so
     * the constructor order must match the casts of the chosen case.
     */
    public final Object first;
    public final Object second;
    /**
     * Raw flag bits; argKey sets bit 0 on them before each call.
     */
    public final int arg;

    public HatchComposeLambda(int arg, int kind, Object first, Object second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.arg = arg;
    }

    /**
     * bits becomes arg, and fn must be a ScopeHolder or the cast throws ClassCastException.
     */
    public static void attach(int bits, int kind, Object first, Object second, Object fn) {
        HatchComposeLambda lambda = new HatchComposeLambda(bits, kind, first, second);
        ((ScopeHolder) fn).updateBlock = lambda;
    }

    /**
     * Forces bit 0 on before handing the bits to ChangeFlags.updateChangedFlags; arg 6 becomes 7,
     * and arg 7 stays 7.
     */
    public static int argKey(HatchComposeLambda self) {
        return ChangeFlags.updateChangedFlags(self.arg | 1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both invoke arguments go through castToComposer once, so every case below works on the
        // same Composer c.
        Composer c = LayoutHelpers.castToComposer(p1, p2);
        switch (kind) {
            case 0:
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(c, (AndroidComposeView) first,
                        (SuspendFunction2) second, argKey(this));
                break;
            case 1:
                LearnMoreText.learnMoreText(c, (LearnMoreLink) second, (Function1) first, argKey(this));
                break;
            case 2:
                ShareComposables.ShareHandlerContent(c, (AvatarShareHandler) second, (Function0) first, argKey(this));
                break;
            case 3:
                // Banner alone takes its model ahead of the Composer.
                BannerComposables.Banner((BannerState) first, c, (Function0) second, argKey(this));
                break;
            case 4:
                ApprovalHistoryProvider.Provide(c, (HatchApprovalHistoryRepository) first,
                        (SuspendFunction2) second, argKey(this));
                break;
            case 5:
                IconComposables.IconContent(c, (IconModel) first, (IconStyle) second, argKey(this));
                break;
            case 6:
                ItemComposables.ItemActionContent(c, (Function1) first, (ImmutableList) second, argKey(this));
                break;
            case 7:
            // Kinds 7 and 8 render the same approval sheet; only the selector value differs.
            case 8:
                ApprovalSheetComposables.ApprovalSheet(c, (HatchApprovalSheetKey) first, (Function4) second, argKey(this));
                break;
            case 9:
                ((ScreenHost) first).Content(c, (SuspendFunction2) second, argKey(this));
                break;
            case 17:
                MuseActivity.MuseContent(c, (HatchSession) second,
                        (MuseActivity) first, argKey(this));
                break;
            case 18:
                FileActionsKt.HandleFileActions(c, (HatchFileActionRepository) first,
                        (SuspendFunction2) second, argKey(this));
                break;
            case 19:
                SessionProvider.Provide(c, (SessionState) first, (SuspendFunction2) second, argKey(this));
                break;
            case 20:
                SceneComposables.SceneContent(c, (SceneEntry) first, (SuspendFunction2) second, argKey(this));
                break;
            case 21:
                ModalFlowScene.ModalFlowContent(c, (ModalFlowScene) first,
                        (ImmutableList) second, argKey(this));
                break;
            case 22:
                ConnectorSheetComposable.ConnectorTitleRow(c, (ConnectorTitle) second,
                        (Function0) first, argKey(this));
                break;
            case 23:
                DeviceSettingsSections.DeviceIconRow(c, (FileTypeValue) second,
                        (ContentItem) first, argKey(this));
                break;
            case 24:
            // Kinds 24 and 25 both pass the two captured contexts in the same order.
            case 25:
                AsyncStateKt.AsyncStateHandler(c, (CoroutineContext) first,
                        (CoroutineContext) second, argKey(this));
                break;
            // Reached by kinds 10 through 16 and by any kind above 25 or below 0. The cast of
            // second to VoiceSessionState fails if the captures were built for another body.
            default:
                HatchConversationViewportKt.ConversationViewport(c, (VoiceSessionState) second,
                        (PresentationState2) first, argKey(this));
                break;
        }
        // The result is Unit whichever body ran.
        return Unit.INSTANCE;
    }
}
