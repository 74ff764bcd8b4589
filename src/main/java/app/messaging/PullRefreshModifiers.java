/*
 * Builds a modifier that drives pull-to-refresh for the given state through nested scrolling. Two
 * remembered objects, a trigger function and a refresh coroutine block, are rebuilt only when
 * state is a different instance. They are installed on a new PullRefreshNestedScrollConnection
 * that is always enabled. The connection is attached with nestedScroll and chained after the
 * caller's modifier.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.meta.hatch.ui.pulltorefresh.PullRefreshNestedScrollConnection;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// === app.messaging.PullRefreshModifiers
public abstract class PullRefreshModifiers {
    public static final Modifier pullRefreshModifier(Composer $composer, Modifier modifier, PullRefreshState state) {
        boolean groupFlag = ArgChecks.checkArgs(modifier, state);
        $composer.startReplaceGroup(1799073679);
        Function1 inspector = InspectorHelpers.NONE;
        UiModifierCompanion companion = Modifier.Companion;
        boolean invalid = $composer.changedInstance(state);
        Composer composerState = (Composer) $composer;
        Object it = composerState.rememberedValue();
        // The trigger is reused from its slot unless state changed; RememberHelpers builds the
        // replacement.
        Function1 refreshTrigger = (Function1) (LambdaBase) (invalid || it == ComposerEmpty.EMPTY ? RememberHelpers.newPullHandler(composerState, state, 59) : it);
        boolean invalid2 = $composer.changedInstance(state);
        Object it2 = composerState.rememberedValue();
        // Each changedInstance call and each remembered read uses its own slot, so the two checks
        // must keep this order and count.
        if (invalid2 || it2 == ComposerEmpty.EMPTY) {
            it2 = CoroutineBlocks.create(state, null, 75);
            composerState.updateRememberedValue(it2);
        }
        SuspendBlock onRefresh = (SuspendBlock) it2;
        NullChecks.requireFunction(refreshTrigger);
        NullChecks.requireBlock(onRefresh);
        // A new connection is created on every call, but the functions it holds come from the
        // remembered slots.
        PullRefreshNestedScrollConnection pullRefreshConnection = new PullRefreshNestedScrollConnection();
        pullRefreshConnection.refreshTrigger = refreshTrigger;
        pullRefreshConnection.onRefresh = onRefresh;
        pullRefreshConnection.enabled = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Modifier result = InspectorHelpers.inspectable(modifier, InspectorHelpers.inspectable(companion, NestedScrolls.nestedScroll(companion, pullRefreshConnection, null), inspector), inspector);
        // groupFlag from the argument check decides how the replace group is closed.
        UiComposerImpl.endGroup(composerState, groupFlag);
        return result;
    }
}
