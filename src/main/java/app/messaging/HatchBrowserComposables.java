/*
 * Hosts a browser screen inside chat content and ties a window-level effect to the current
 * activity. configureHostWindow looks up the activity's window and registers a callback keyed on
 * that window and a consumed composition local. HatchBrowserScreen builds view model arguments
 * from the chat view model and fetches a BrowserViewModel scoped to the current
 * ViewModelStoreOwner. It then hooks an effect to that model's controller and renders the caller's
 * content. Both methods skip work when nothing changed and leave a restart lambda on the scope
 * whenever one exists.
 */
package app.messaging;

import android.app.Activity;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserScreenKey;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;

public abstract class HatchBrowserComposables {
    public static final void configureHostWindow(Composer s, int i) {
        s.startRestartGroup(1454739131);
        ScopeUpdateScope scope;
        int restartFlag;
        if (LayoutHelpers.shouldExecute(s, i, CollectionFactory.anyChanged0(i))) {
            ProvidableCompositionLocal zgu = CurveHolder.curve;
            Composer sa = (Composer) s;
            Activity activity = (Activity) ComposeHelpers.getObjectFromState(sa, zgu);
            Window window;
            // With no activity, or an activity without a window, the call ends early and no effect
            // is registered. The restart lambda is still attached, with flag 1 instead of 0.
            if (activity == null || (window = activity.getWindow()) == null) {
                scope = s.endRestartGroup();
                if (scope != null) {
                    restartFlag = 1;
                    WindowRestartLambda.attach(scope, i, restartFlag);
                    return;
                }
                return;
            }
            Object objConsume = ComposeHelpers.getObjectFromState(sa, AndroidCompositionLocals_androidKt.getLocalView());
            boolean zChangedInstancePair = BrowserHelpers.changedInstancePair(s, window, objConsume);
            Object objRememberedValue = sa.rememberedValue();
            // The callback is rebuilt when either the window or the consumed local changed, or
            // when the slot still holds the empty sentinel; otherwise the remembered one is passed
            // again.
            Gax.A04(s, null, window, objConsume, (Function1) (zChangedInstancePair || objRememberedValue == Composer.Companion.getEmpty() ? WindowObserverFactory.createAndRegister(sa, objConsume, window, 32) : objRememberedValue), 0, 4);
        } else {
            s.endReplaceGroup();
        }
        scope = s.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartFlag = 0;
        WindowRestartLambda.attach(scope, i, restartFlag);
    }

    /**
     * Bit 4 of i2 makes modifier default to Modifier.Companion. key and content must be non-null.
     */
    public static final void HatchBrowserScreen(Composer s, Modifier modifier, HatchBrowserScreenKey key, Function3 content, int i, int i2) {
        Modifier screenModifier = modifier;
        Preconditions2.checkNotNullPair(key, content);
        s.startRestartGroup(-1262301707);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedInstanceSlot0(s, key) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedInstanceSlot1(s, content);
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedSlot2(s, modifier);
        }
        if (LayoutHelpers.shouldExecute(s, i3, UiHelpers2.isUnmatchedMaskFive(i3))) {
            if (i5 != 0) {
                screenModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal zgu = ChatViewModelLocals.CHAT;
            Composer sa = (Composer) s;
            ChatViewModel chatViewModel = (ChatViewModel) ComposeHelpers.getObjectFromState(sa, zgu);
            Object taskOwner = ComposeUtils.currentTaskOwner(sa);
            Object hatchWidgetActionHandler = StateHelpers.currentActionHandler(sa);
            // Client and repository are checked for null before use, while presenter is passed
            // through without a check.
            HatchChatClient hatchChatClient = chatViewModel.chatClient;
            HatchWidgetDestinationRepository hatchWidgetDestinationRepository = chatViewModel.destinationRepository;
            TaskPresenter taskPresenter = chatViewModel.taskPresenter;
            Intrinsics.checkNotNull(hatchChatClient);
            Intrinsics.checkNotNull(hatchWidgetDestinationRepository);
            ViewModelArgs viewModelArgs = new ViewModelArgs();
            viewModelArgs.key = key;
            viewModelArgs.client = hatchChatClient;
            viewModelArgs.repository = hatchWidgetDestinationRepository;
            viewModelArgs.presenter = taskPresenter;
            ViewModelStoreOwner viewModelStoreOwner = ComposeUtils.currentViewModelStoreOwner(s);
            // A view model cannot be obtained without a store owner, so composition fails here
            // with an error.
            if (viewModelStoreOwner == null) {
                throw UiHelpers.missingViewModelStoreOwnerError();
            }
            BrowserViewModel browserViewModel = (BrowserViewModel) HatchBridge.getViewModel(viewModelArgs, viewModelStoreOwner, HatchBridge.defaultExtras(viewModelStoreOwner), BrowserViewModel.class);
            // The view model's scope is turned into state through GV7.A02 and handed to the
            // content.
            State scopeState = GV7.A02(s, browserViewModel.scope);
            HatchBrowserController controller = browserViewModel.controller;
            boolean zChanged = s.changedInstance(controller);
            Object objRememberedValue = sa.rememberedValue();
            // The controller effect is re-created only when the controller instance changes or
            // when nothing has been remembered yet.
            Gax.A07(s, controller, (Function1) (zChanged || objRememberedValue == Composer.Companion.getEmpty() ? BrowserEffectFactory.createAndRegister(sa, controller, 137) : objRememberedValue));
            // The content runs through applyWithKey with a value built from CLOCK and the current
            // theme's environment, the same local that ConfirmationDialog reads.
            LayoutHelpers.applyWithKey(s, EnvironmentLocals.CLOCK.A03(HatchBridge.currentTheme(sa).environment), new BrowserScreenContent(8, content, screenModifier, controller, hatchWidgetActionHandler, scopeState, taskOwner), -1187532107);
        } else {
            s.endReplaceGroup();
        }
        ScopeUpdateScope scope = s.endRestartGroup();
        if (scope != null) {
            // Replays with the resolved modifier and the original flags.
            LayoutHelpers.updateScope(scope, new BrowserScreenRestart(screenModifier, content, key, i, i2, 11));
        }
    }
}
