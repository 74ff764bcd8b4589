/*
 * Draws a clickable row of body text. The title is required, while the modifier, enabled flag and
 * click callback have defaults. The padded, clickable modifier holds a remembered click handler.
 * The text color follows the enabled flag: primary when enabled, the disabled theme color
 * otherwise.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class MdsActionRow {
    public static final void renderActionRow(Composer composer, Modifier modifier, String title, Function0 onClick, int changed, int defaults, boolean enabled) {
        Modifier resolvedModifier = modifier;
        Function0 resolvedOnClick = onClick;
        Checks.checkNotNull(title, 0);
        composer.startRestartGroup(-409167977);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier);
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBooleanSlot2(composer, enabled);
        }
        int onClickDefault = defaults & 8;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedInstanceSlot3(composer, onClick);
        }
        int unchangedFlag = 0;
        // 0x493 selects bit 0 and the low bit of each of the four fields. The row is skipped only
        // when the result is 1170 (0x492), meaning every field reports same or static and bit 0 is
        // clear.
        if (LayoutHelpers.shouldExecute(composer, dirty, IteratorUtil.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            enabled = ComposeSupport.defaultBoolean(enabledDefault, enabled);
            if (onClickDefault != 0) {
                Composer defaultImpl = (Composer) composer;
                Object rememberedDefault = defaultImpl.rememberedValue();
                // A defaulted callback is remembered once, so recompositions keep using the same
                // default instance.
                resolvedOnClick = (Function0) (rememberedDefault == ComposerConstants.EMPTY ? RememberedCallbacks.rememberDefault(defaultImpl, 107) : rememberedDefault);
            }
            // The handler is rebuilt only when the callback field reads exactly 2048 (0x800,
            // reported as different). Otherwise the remembered handler is reused, except on the
            // first pass when nothing is stored yet.
            int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : unchangedFlag;
            Composer impl = (Composer) composer;
            Object rememberedHandler = impl.rememberedValue();
            Modifier clickable = Clickables.clickable(resolvedModifier, null, null, (Function0) (onClickChanged != 0 || rememberedHandler == ComposerConstants.EMPTY ? RememberedClickHandlers.remember(impl, resolvedOnClick, 75) : rememberedHandler),
                    enabled);
            float verticalPadding = ActionRowDimens.VERTICAL_PADDING;
            Modifier padded = PaddingModifier.padding(clickable, ActionRowDimens.HORIZONTAL_PADDING, verticalPadding);
            // enabled false selects the theme disabled color. The group that the color lookup uses
            // is closed on the next line, before the text is drawn.
            long color = enabled ? MdsTheme.colorsInGroup(composer, 1926577508).primary : MdsTheme.colorsInGroup(composer, 1926578627).disabled;
            UiComposerImpl.endGroup(impl, false);
            // dirty & 0xe passes the title's change field on to the text call.
            MdsText.text(composer, padded, MdsTheme.typography(composer).body, title, dirty & 0xe | 0xc00000, color);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update captures the resolved modifier, callback and enabled flag with the
            // original flags.
            LayoutHelpers.updateScope(scope, new MdsActionRowUpdate(resolvedModifier, title, resolvedOnClick, changed, defaults, 2, enabled));
        }
    }
}
