/*
 * Composes a view host for a HatchPhoneNumberActionsKey. It reads a theme value, two locally
 * resolved objects and the browser environment, merges the current browser value with that
 * environment's style, and passes all of them with the key and modifier to a content lambda. A
 * remembered Function0 built from the hub and state objects goes to the host as well.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.meta.hatch.ui.chat.actions.HatchPhoneNumberActionsKey;

import kotlin.jvm.functions.Function0;

public abstract class PhoneNumberActionsKt {
    public static final void ShowPhoneNumberActions(Composer composer, Modifier modifier2, HatchPhoneNumberActionsKey key, int changed, int defaults) {
        Modifier modifier = modifier2;
        Preconditions2.checkParameter(key, 0);
        composer.startRestartGroup(-490714335);
        int dirty;
        // The key's change bits (mask 6) are kept from the caller when they are already set;
        // otherwise the composer compares the key itself.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedBitsSlot0(composer, key) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 2 means no modifier was passed, so its slot is forced to 48 and the
        // modifier is later replaced by Modifier.Companion.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        int isUnmatchedMaskNine = UiHelpers2.isUnmatchedMaskThree(dirty);
        if (LayoutHelpers.flagBit(composer, dirty, isUnmatchedMaskNine)) {
            if (((defaults & 2) != 0)) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal transform = ThemeKeyHolder.KEY;
            Composer view = (Composer) composer;
            Object palette = ComposeHelpers.getResultFromState(view, transform);
            Object state = BooleanStateFactory.resolveOpaqueValue(view);
            Object hub = HatchMessageHelpers.resolveLocalObject(view);
            BrowserEnvironment env = BrowserHelpers.getBrowserEnvironment(view);
            IconModel composition = IconModel.merge(BrowserEvents.current(view), env.styleValue);
            // The host's Function0 is rebuilt only when hub or state changed, or when nothing is
            // remembered yet.
            boolean pairChanged = BrowserHelpers.changedInstancePair(composer, hub, state);
            Object remembered = view.rememberedValue();
            ComposeHostKt.ComposeViewHost(composer, null, (Function0) (pairChanged || remembered == ComposerEmpty.EMPTY ? ConnectorBrowserAction.create(view, hub, state, 63) : remembered), ComposableHelpers.composableLambda(composer, new HatchComposeLambda5(1, modifier, composition, palette, hub, key, env, state), -893013960), 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // A non-null scope gets a lambda that calls this function again with the same key,
        // modifier and masks.
        if (scopeUpdate != null) {
            LayoutHelpers.setBVRContent(scopeUpdate, HatchComposeLambda2.create(key, modifier, changed, defaults, 21));
        }
    }
}
