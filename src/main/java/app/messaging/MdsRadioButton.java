/*
 * Draws a radio button as one icon at size 32: the filled radio glyph when checked and the outline
 * otherwise. The arguments are folded into a change word, and the body is skipped when none of
 * them changed. Otherwise defaults are resolved, a theme color is chosen, and both are passed to
 * MdsIcon.renderIcon. A disabled button always uses the idle color, and destructive emphasis only
 * affects a checked, enabled button.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class MdsRadioButton {
    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void renderRadioButton(Composer composer, Modifier modifier, RadioEmphasis emphasis, int changed, int defaults, boolean checked, boolean enabled) {
        RadioEmphasis resolvedEmphasis = emphasis;
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(2099876815);
        // Bits of "defaults" mark parameters left at their default value
        int modifierDefault = defaults & 1;
        // Fields: modifier 0x6, checked 0x30, enabled 0x180, emphasis 0xc00. A defaulted argument
        // sets its full field. Otherwise the argument is compared with the stored value, unless
        // changed already carries a result for it.
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int checkedDefault = defaults & 2;
        if (checkedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedBooleanSlot1(composer, checked);
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBooleanSlot2(composer, enabled);
        }
        int emphasisDefault = defaults & 8;
        if (emphasisDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedIntSlot3(composer, DefaultArgs.ordinalOf(emphasis));
        }
        // hasChanges4 checks the four fields. If it finds nothing new, the group is skipped and
        // the earlier icon stays.
        if (LayoutHelpers.shouldExecute(composer, dirty, ComposeChecks.hasChanges4(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            checked = DefaultArgs.defaultBoolean(checkedDefault, checked);
            enabled = ComposeSupport.defaultBoolean(enabledDefault, enabled);
            if (emphasisDefault != 0) {
                resolvedEmphasis = RadioEmphasis.Default;
            }
            long color;
            IconType icon;
            // Example: enabled false and checked true gives CIRCLE_RADIO in the idle color, even
            // with Destructive emphasis.
            if (!enabled) {
                composer.startReplaceableGroup(-653003103);
                color = MdsTheme.colors(composer).idle;
                LayoutHelpers.endGroup(composer, false);
                if (checked) {
                    icon = IconType.CIRCLE_RADIO;
                } else {
                    icon = IconType.CIRCLE_OUTLINE;
                }
            } else if (checked) {
                // Each color branch opens its own replaceable group with a distinct key, and all
                // of them are closed by the single endGroup below.
                if (resolvedEmphasis == RadioEmphasis.Destructive) {
                    composer.startReplaceableGroup(-652999234);
                    color = MdsTheme.colors(composer).destructive;
                } else {
                    composer.startReplaceableGroup(-652997703);
                    color = MdsTheme.colors(composer).normal;
                }
                LayoutHelpers.endGroup(composer, false);
                icon = IconType.CIRCLE_RADIO;
            } else {
                composer.startReplaceableGroup(-653001348);
                color = MdsTheme.colors(composer).unchecked;
                LayoutHelpers.endGroup(composer, false);
                icon = IconType.CIRCLE_OUTLINE;
            }
            // The modifier field moves from 0x6 to renderIcon's 0x30, and size and description are
            // passed as static. Defaults 16 lets renderIcon choose the scaling.
            MdsIcon.renderIcon(composer, resolvedModifier, null, icon, IconSize.SIZE_32, null, dirty << 3 & 0x70 | 0x30c00, 16, color);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The same update class as the checkbox is used, with 1 in place of the checkbox's 0,
            // and it carries the resolved values with the original flags.
            LayoutHelpers.updateScope(scope, new MdsRenderUpdate(resolvedEmphasis, resolvedModifier, changed, defaults, 1, checked, enabled));
        }
    }
}
