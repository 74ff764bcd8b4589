/*
 * Forwards a label, modifier, status and avatar spec to MdsTiles.renderTile, after tracking
 * changes and filling in defaults for every argument except the label. The label is required and
 * is null-checked before the group opens. The body draws nothing itself; it only resolves defaults
 * and remaps the change flags to the slot order of the tile call.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class MdsIconButton {
    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void renderIconButton(Composer composer, Modifier modifier, StatusWithMessage color, ListCellTextData label, AvatarSpec ariaLabel, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        AvatarSpec resolvedAriaLabel = ariaLabel;
        StatusWithMessage resolvedColor = color;
        Checks.checkNotNull(label, 0);
        composer.startRestartGroup(775397474);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, label) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier);
        }
        // The avatar spec field is compared with changed. It gets 256 when the value differs, and
        // 128 when it matches or is defaulted.
        if ((changed & 0x180) == 0) {
            int ariaLabelFlag;
            if ((defaults & 4) == 0) {
                boolean ariaLabelChanged = composer.changed(ariaLabel);
                ariaLabelFlag = 256;
                if (!ariaLabelChanged) {
                    ariaLabelFlag = 128;
                }
            } else {
                ariaLabelFlag = 128;
            }
            dirty |= ariaLabelFlag;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedSlot3(composer, color);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, ComposeChecks.hasChanges4(dirty))) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = BrowserHelpers.maskSkippedFlags(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    resolvedAriaLabel = ImageDefaults.DEFAULT;
                    // Clearing the field stops the default avatar spec from being treated as
                    // unchanged because of the earlier 128.
                    dirty &= ~0x380;
                }
                if (colorDefault != 0) {
                    resolvedColor = StatusWithMessage.DEFAULT;
                }
            }
            composer.endDefaults();
            // dirty << 6 & 0x1c00 moves the modifier field up from 0x70 to 0x1c00. dirty >> 3 and
            // dirty & 0xe shift the remaining fields for the tile call.
            MdsTiles.renderTile(composer, resolvedModifier, resolvedColor, label, resolvedAriaLabel, ComposeUtil.mergeFlags(dirty >> 3, dirty & 0xe) | dirty << 6 & 0x1c00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update holds the resolved values with the original flags, so restarting produces
            // the same tile call.
            LayoutHelpers.updateScope(scope, new MdsTileUpdate(resolvedModifier, resolvedColor, label, resolvedAriaLabel, changed, defaults, 1));
        }
    }
}
