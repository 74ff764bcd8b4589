/*
 * Shows the chat screen for one session and keeps that session's chat client bound to it.
 * renderChatScreen folds its arguments into one change-bit word, resolves defaults, and runs a
 * session-keyed side effect that holds the deeplink callback in a state object. It stops early if
 * the session is closed. Otherwise it binds the client through SessionHandlers, remembers a back
 * stack and navigator, and renders either keyed navigator content or ChatNavigation.content,
 * depending on the session's collected mode flow. Each of the three exits registers a
 * ChatScreenRestart, tagged 0, 1 or 2.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.navigation3.runtime.NavBackStack;

import com.meta.hatch.api.HatchSession;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Renders the Hatch chat screen for a session. Binds the session's [HatchChatClient] and shows either
 * a keyed content host or the navigation-based chat content.
 */
public abstract class HatchChatScreen {

    /**
     * Defaults bits 8, 0x10, 0x20, 0x40, 0x80 and 0x100 select defaults for modifier, input,
     * onShareClick, contentEnabled, onBottomSheetContentChanged and handlersEnabled. session and
     * both Function0 callbacks have no default bit.
     */
    public static final void renderChatScreen(
            Composer compose, Modifier modifier, HatchSession session,
            ChatInput input, Function0 onOpenApprovalCenter, Function0 onHexentDeeplinkHandled,
            Function1 onShareClick, Function1 onBottomSheetContentChanged, int changed, int defaults,
            boolean contentEnabled, boolean handlersEnabled) {
        Modifier currentModifier = modifier;
        ChatInput currentInput = input;
        Function1 shareClick = onShareClick;
        Function1 contentChanged = onBottomSheetContentChanged;
        Checks.checkNotNullParams(0, session, onOpenApprovalCenter, onHexentDeeplinkHandled);
        compose.startRestartGroup(-208728382);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.instanceFlags0(compose, session) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.instanceFlags1(compose, onOpenApprovalCenter);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.instanceFlags2(compose, onHexentDeeplinkHandled);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedFlags3(compose, modifier);
        }
        // Input's slot is probed only when input is not defaulted. A defaulted input records 8192
        // because its value comes from the session, and the slot is cleared again once the default
        // is resolved.
        if ((changed & 0x6000) == 0) {
            int inputFlags;
            if ((defaults & 0x10) == 0) {
                boolean inputChanged = compose.changed(input);
                inputFlags = 16384;
                if (!inputChanged) {
                    inputFlags = 8192;
                }
            } else {
                inputFlags = 8192;
            }
            dirty |= inputFlags;
        }
        int shareClickDefault = defaults & 0x20;
        int shareClickFlags = 196608;
        if (shareClickDefault == 0) {
            if ((0x30000 & changed) == 0) {
                shareClickFlags = ComposeFlagsHigh.instanceFlags5(compose, onShareClick);
                dirty |= shareClickFlags;
            }
        } else {
            dirty |= shareClickFlags;
        }
        int contentEnabledDefault = defaults & 0x40;
        int contentEnabledFlags = 1572864;
        if (contentEnabledDefault == 0) {
            if ((0x180000 & changed) == 0) {
                contentEnabledFlags = ComposeFlagsHigh.booleanFlags6(compose, contentEnabled);
                dirty |= contentEnabledFlags;
            }
        } else {
            dirty |= contentEnabledFlags;
        }
        int contentChangedDefault = defaults & 0x80;
        int contentChangedFlags = 12582912;
        if (contentChangedDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                contentChangedFlags = ComposeFlagsHigh.instanceFlags7(compose, onBottomSheetContentChanged);
                dirty |= contentChangedFlags;
            }
        } else {
            dirty |= contentChangedFlags;
        }
        int handlersEnabledDefault = defaults & 0x100;
        int handlersEnabledFlags = 100663296;
        if (handlersEnabledDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                handlersEnabledFlags = BrowserHelpers.booleanFlags8(compose, handlersEnabled);
                dirty |= handlersEnabledFlags;
            }
        } else {
            dirty |= handlersEnabledFlags;
        }
        boolean handlersValue;
        ScopeUpdateScope scope;
        ChatScreenRestart restart;
        // ComposeMasks.notSkippable9 derives from dirty whether skipping is allowed, and
        // ComposeCalls.shouldExecute then decides whether the body runs.
        if (ComposeCalls.shouldExecute(compose, dirty, ComposeMasks.notSkippable9(dirty))) {
            compose.startDefaults();
            // When bit 1 of changed is set and the composer is not skipping, the defaults group is
            // skipped. The passed arguments then stand as given, and handlersValue takes
            // handlersEnabled even if it was flagged as defaulted.
            if ((changed & 1) != 0 && !compose.getSkipping()) {
                compose.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                handlersValue = handlersEnabled;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 0x10) != 0) {
                    currentInput = session.input;
                    dirty &= ~0xe000;
                }
                if (shareClickDefault != 0) {
                    // Default lambdas are created once, when the slot is empty, and then reused,
                    // so a defaulted onShareClick keeps the same instance across recompositions.
                    Composer impl = (Composer) compose;
                    Object remembered = impl.rememberedValue();
                    shareClick = (Function1) (remembered == ComposerEmpty.EMPTY ? DefaultLambdas.remember(impl, 24) : remembered);
                }
                if (contentEnabledDefault != 0) {
                    contentEnabled = true;
                }
                if (contentChangedDefault != 0) {
                    Composer impl = (Composer) compose;
                    Object remembered = impl.rememberedValue();
                    contentChanged = (Function1) (remembered == ComposerEmpty.EMPTY ? DefaultLambdas.remember(impl, 25) : remembered);
                }
                // handlersValue is true unless the caller supplied handlersEnabled, the same way
                // contentEnabled defaults to true.
                handlersValue = true;
                if (handlersEnabledDefault == 0) {
                    handlersValue = handlersEnabled;
                }
            }
            compose.endDefaults();
            // The effect receives the state object holding onHexentDeeplinkHandled, not the lambda
            // itself. It is rebuilt only when session or that state object changes.
            MutableState deeplinkState = UpdatedStates.rememberUpdated(compose, onHexentDeeplinkHandled);
            boolean effectChanged = ComposeFlagsHigh.changedBoth(compose, session, deeplinkState);
            Composer impl = (Composer) compose;
            Object effect = impl.rememberedValue();
            if (effectChanged || effect == ComposerEmpty.EMPTY) {
                effect = EffectLambdas.create(deeplinkState, session, null, 44);
                impl.updateRememberedValue(effect);
            }
            SessionEffect sessionEffect = (SessionEffect) effect;
            // sessionFlags keeps session's slot for the bind call below.
            int sessionFlags = dirty & 0xe;
            Effects.sideEffect(compose, session, sessionEffect);
            // A closed session stops right after the effect: nothing else is composed, and the
            // restart is tagged 0.
            if (BrowserHelpers.isSet(session.closed)) {
                scope = compose.endRestartGroup();
                if (scope != null) {
                    restart = new ChatScreenRestart(currentModifier, session, currentInput, onOpenApprovalCenter,
                            onHexentDeeplinkHandled, shareClick, contentChanged, changed, defaults, 0, contentEnabled,
                            handlersValue);
                    ComposeCalls.updateScope(scope, restart);
                    return;
                }
                return;
            }
            HatchChatClient client = session.chatClient;
            Boolean handlersBoxed = handlersValue;
            // The client callback captures handlersValue. It is rebuilt when client or session
            // changed, when IntChecks.equal finds handlersEnabled's slot equal to 67108864, or
            // when nothing is remembered yet.
            boolean clientChanged = BrowserHelpers.changedInstancePair(compose, client, session,
                    IntChecks.equal(dirty & 0xe000000, 67108864));
            Object clientCallback = impl.rememberedValue();
            if (clientChanged || clientCallback == ComposerEmpty.EMPTY) {
                clientCallback = new SessionClientCallback(2, session, client, handlersValue);
                impl.updateRememberedValue(clientCallback);
            }
            // The flags combine session's slot with handlersEnabled's slot, shifted down by 21
            // bits into 0x70.
            SessionHandlers.bind(compose, null, session, handlersBoxed, (Function1) clientCallback,
                    sessionFlags | dirty >> 21 & 0x70, 4);
            // Back stack and navigator are remembered before the branch, so both branches use the
            // same instances.
            NavBackStack stack = ChatNavigation.rememberBackStack(compose);
            NavigatorState navigator = NavigatorStates.remember(compose, stack);
            // The mode flow is collected on each composition and picks the branch. When it is
            // true, the navigator's content is rendered through renderKeyed with the client and
            // input, and the restart is tagged 1.
            if (BooleanValues.isTrue(FlowStates.collect(compose, session.uiState.modeFlow))) {
                compose.startReplaceGroup(886511492);
                ComposeCalls.renderKeyed(compose, NavigatorStates.INSTANCE.contentOf(navigator),
                        new ClientContentLambda(9, currentModifier, client, currentInput), -2094736428);
                scope = ComposeGroups.endGroupAndRestart(compose, impl, false);
                if (scope != null) {
                    restart = new ChatScreenRestart(currentModifier, session, currentInput, onOpenApprovalCenter,
                            onHexentDeeplinkHandled, shareClick, contentChanged, changed, defaults, 1, contentEnabled,
                            handlersValue);
                    ComposeCalls.updateScope(scope, restart);
                    return;
                }
                return;
            }
            // An empty replace group with its own key is opened and closed before
            // ChatNavigation.content runs.
            compose.startReplaceGroup(886661408);
            UiComposerImpl.endGroup(impl, false);
            // Shifting dirty left by 3 and by 6 moves this method's slots to new positions. The
            // 6-bit shift masked with 0x1c00 carries onOpenApprovalCenter's slot, and 0xe000000 of
            // the 3-bit shift carries onBottomSheetContentChanged's slot.
            int shiftedFlags = dirty << 3;
            ChatNavigation.content(compose, currentModifier, stack, client, currentInput, navigator, onOpenApprovalCenter,
                    shareClick, contentChanged,
                    ComposeGroups.combineFlags(shiftedFlags, ComposeMasks.maskFlags(shiftedFlags, dirty << 6 & 0x1c00))
                            | 0xe000000 & shiftedFlags, 0, contentEnabled);
        } else {
            // On skip, handlersValue falls back to the passed handlersEnabled so the restart still
            // carries a value.
            compose.skipToGroupEnd();
            handlersValue = handlersEnabled;
        }
        scope = compose.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This is the normal exit, reached after ChatNavigation.content or a skip, with the
        // restart tagged 2.
        restart = new ChatScreenRestart(currentModifier, session, currentInput, onOpenApprovalCenter,
                onHexentDeeplinkHandled, shareClick, contentChanged, changed, defaults, 2, contentEnabled, handlersValue);
        ComposeCalls.updateScope(scope, restart);
    }
}
