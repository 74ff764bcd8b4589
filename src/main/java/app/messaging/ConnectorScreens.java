/*
 * A helper remembers a localized name derived from the Android Context. The screen composable
 * wires up a connector details page. It reads page arguments, the navigator, the logger, content
 * padding and layout direction from composition locals. It observes lifecycle events through a
 * remembered callback and remembers a back action built from the navigator. It then passes a
 * content lambda built from those values to ActionButtons2.buildSimpleButtonWithStyleAndTint.
 */
package app.messaging;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import X.bF6;
import androidx.compose.ui.Modifier;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ConnectorScreens {
    public static final String getLocalizedName(Composer composer) {
        ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        Composer composerImpl = (Composer) composer;
        Context context = BrowserHelpers.getContextFromLocal(composerImpl, localContext);
        // The name is recomputed only when AQv reports a different Context or the slot is still
        // empty; otherwise the stored String is returned as it is.
        boolean changed = composer.changed(context);
        Object remembered = composerImpl.rememberedValue();
        return (String) (changed || remembered == Composer.Companion.getEmpty()
                ? RememberHelpers.rememberLocalizedName(context, composerImpl) : remembered);
    }

    /**
     * Bit groups in dirty are connectorId 0x6 and modifier 0x30. Defaults bit 2 marks the modifier
     * as omitted, in which case it becomes Modifier.Companion.
     */
    public static final void ConnectorDetailsScreen(Composer composer, Modifier modifier, String connectorId, int changed,
            int defaults) {
        Modifier currentModifier = modifier;
        Preconditions2.checkNotNullParam(connectorId, 0);
        composer.startRestartGroup(-1799555916);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, connectorId) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal localPageArgs = PageStateLocals.LocalPageArgs;
            Composer composerImpl = (Composer) composer;
            ConnectorPageArgs pageArgs = (ConnectorPageArgs) ComposeHelpers.getResultFromState(composerImpl, localPageArgs);
            LocalHelpers.consumeLocal(composerImpl, ScreenLocals.LocalScreen);
            Iterator iterator = ResultWrapper.iteratorOf(
                    ConnectorStateHolder.collectAsStateWithSubscriptionCheck(composer, ((ConnectorPageArgsImpl) pageArgs).args));
            if (iterator.hasNext()) {
                iterator.next();
                throw Checks.notImplemented("getId");
            }
            ChatNavigator navigator = (ChatNavigator) LocalHelpers.currentNavigator(composerImpl);
            AnalyticsLogger logger = SlotHelpers.currentLogger(composerImpl);
            androidx.compose.foundation.layout.PaddingValues contentPadding = ThemeHolder2.getPaddingValues(composer);
            LayoutDirection layoutDirection = BrowserHelpers.getBrowserConfig(composerImpl);
            // The event callback is rebuilt only when changedPair reports new page args or the
            // slot is empty, so the lifecycle observer keeps one callback for each args value.
            boolean argsChanged = BrowserHelpers.changedPair(composer, null, pageArgs);
            Object onEvent = composerImpl.rememberedValue();
            if (argsChanged || onEvent == Composer.Companion.getEmpty()) {
                onEvent = new ConnectorEventLambda(pageArgs, 140);
                composerImpl.updateRememberedValue(onEvent);
            }
            LifecycleEffects.observeLifecycleWithTwoKeys(composer, null, null, pageArgs, (Function1) onEvent, 0, 4);
            // The back action is rebuilt only when AQx reports a different navigator; otherwise
            // the remembered Function0 is reused.
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object rememberedBack = composerImpl.rememberedValue();
            Function0 onBack = (Function0) (navigatorChanged || rememberedBack == Composer.Companion.getEmpty()
                    ? ConnectorCallbackFactory.create(composerImpl, navigator, 19) : rememberedBack);
            // The test tag is built from a fixed prefix and connectorId, so each connector's
            // screen gets its own tag. The content lambda captures padding, layout direction,
            // logger, navigator, page args and connectorId.
            ActionButtons2.buildSimpleButtonWithStyleAndTint(
                    composer,
                    ModifierTestTag.testTag(currentModifier, "hatch-device-connector-details-", connectorId),
                    "",
                    onBack,
                    bF6.A00(composer, new ConnectorContentLambda(contentPadding, layoutDirection, logger, navigator,
                            pageArgs, connectorId), -171612783),
                    196614,
                    984);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries the resolved modifier and the original changed and
            // defaults bits.
            LayoutHelpers.updateScope(restartScope,
                    NamedDispatchLambda.create(currentModifier, connectorId, changed, defaults, 38));
        }
    }
}
