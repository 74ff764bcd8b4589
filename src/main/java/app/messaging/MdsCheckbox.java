/*
 * Draws a checkbox as a single icon at size 32, with the glyph and color chosen from the checked,
 * enabled and emphasis arguments. Each argument is first folded into a change word, and the body
 * is skipped when nothing changed. Otherwise defaults are resolved, an icon and a theme color are
 * picked, and both are handed to MdsIcon.renderIcon. A disabled box always uses the idle color,
 * and only a checked, enabled box looks at the emphasis.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class MdsCheckbox {
    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void renderCheckbox(Composer composer, Modifier modifier, CheckboxEmphasis emphasis, int changed, int defaults, boolean checked, boolean enabled) {
        CheckboxEmphasis resolvedEmphasis = emphasis;
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-1112554653);
        // Bits of "defaults" mark parameters left at their default value
        int modifierDefault = defaults & 1;
        // Each argument owns one field in dirty: modifier 0x6, checked 0x30, enabled 0x180,
        // emphasis 0xc00. A defaulted argument gets its whole field set. A supplied one is
        // compared against the stored value unless changed already carries a result for it.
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
            // The emphasis is tracked as an int through its ordinal, not as an object.
            dirty |= BrowserHelpers.changedIntSlot3(composer, DefaultArgs.ordinalOf(emphasis));
        }
        // When shouldExecute is false, the body is replaced by skipToGroupEnd, and the output from
        // the previous composition stays in place.
        if (LayoutHelpers.shouldExecute(composer, dirty, ComposeChecks.hasChanges4(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            checked = DefaultArgs.defaultBoolean(checkedDefault, checked);
            enabled = ComposeSupport.defaultBoolean(enabledDefault, enabled);
            if (emphasisDefault != 0) {
                resolvedEmphasis = CheckboxEmphasis.Default;
            }
            long color;
            IconType icon;
            // Disabled takes priority over checked. A disabled, checked box still shows
            // CHECKMARK_CIRCLE, but in the idle color, even with Destructive emphasis.
            if (!enabled) {
                composer.startReplaceableGroup(281841877);
                color = MdsTheme.colors(composer).idle;
                LayoutHelpers.endGroup(composer, false);
                if (checked) {
                    icon = IconType.CHECKMARK_CIRCLE;
                } else {
                    icon = IconType.CIRCLE_OUTLINE;
                }
            } else if (checked) {
                if (resolvedEmphasis == CheckboxEmphasis.Destructive) {
                    composer.startReplaceableGroup(281845746);
                    color = MdsTheme.colors(composer).destructive;
                } else {
                    composer.startReplaceableGroup(281847277);
                    color = MdsTheme.colors(composer).normal;
                }
                LayoutHelpers.endGroup(composer, false);
                icon = IconType.CHECKMARK_CIRCLE;
            } else {
                composer.startReplaceableGroup(281843632);
                color = MdsTheme.colors(composer).unchecked;
                LayoutHelpers.endGroup(composer, false);
                icon = IconType.CIRCLE_OUTLINE;
            }
            // dirty << 3 & 0x70 moves the modifier field from 0x6 into renderIcon's modifier slot,
            // 0x30. The value 0x30c00 marks size and description as static, and defaults 16 makes
            // renderIcon supply its own scaling in place of the null passed here. The icon and
            // tint fields are left at zero, so renderIcon compares those two values itself.
            MdsIcon.renderIcon(composer, resolvedModifier, null, icon, IconSize.SIZE_32, null, dirty << 3 & 0x70 | 0x30c00, 16, color);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update keeps the resolved modifier and emphasis together with the original
            // changed and defaults words, so a restart still sees which arguments were defaulted.
            LayoutHelpers.updateScope(scope, new MdsRenderUpdate(resolvedEmphasis, resolvedModifier, changed, defaults, 0, checked, enabled));
        }
    }
}
