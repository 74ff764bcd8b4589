/*
 * Picks an icon drawable resource for an ActionLabel and draws it. getIconResId first uses a
 * per-label override from the text field state. Otherwise it falls back to a fixed table indexed
 * by the label's ordinal, where many labels have two variants chosen by whether the state's size
 * class equals LazyMode.DEFAULT. drawIcon takes that id and the same state to decide whether the
 * icon is flipped horizontally in right-to-left layouts. It then renders the icon sized to f,
 * passing j on to ImageComposable.render, with the usual restart-group change tracking and
 * skipping.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ItemRow {
    public static final int getIconResId(Composer composer, ActionLabel actionLabel) {
        TextFieldState state = ((TextFieldContext) BrowserHelpers.getContextFromValue(EnvironmentLocals.TEXT_FIELD, composer)).state;
        // z selects the first id of each two-way case below whenever the size class equals
        // LazyMode.DEFAULT.
        boolean z = CollectionFactory.isEqual(state.sizeClass, LazyMode.DEFAULT);
        // defaultDisconnect is used only by case 21.
        boolean defaultDisconnect = actionLabel == ActionLabel.DISCONNECT && z;
        // Icons supplied by the text field state take precedence over the built-in ones.
        Number icon = state.iconOverrides.lookup(actionLabel);
        if (icon != null) {
            return icon.intValue();
        }
        // Cases follow ActionLabel's declaration order, so reordering or inserting constants there
        // changes which icon each label gets; ordinals 5 and 20, and 16 and 23, share the same
        // pair.
        switch (actionLabel.ordinal()) {
            case 0:
                return 2132541542;
            case 1:
                return 2132542044;
            case 2:
                return 2132542077;
            case 3:
                return 2132542086;
            case 4:
                // For example, ordinal 4 returns the first id when z is true and the second when
                // it is false; most cases below use this pairing.
                return z ? 2132542075 : 2132542074;
            case 5:
            case 20:
                return z ? 2132542101 : 2132542100;
            case 6:
                return z ? 2132542103 : 2132542102;
            case 7:
                return z ? 2132542076 : 2132542051;
            case 8:
                return z ? 2132542094 : 2132542093;
            case 9:
                return z ? 2132542079 : 2132542078;
            case 10:
                return 2132542084;
            case 11:
                return z ? 2132542105 : 2132542104;
            case 12:
                return z ? 2132542081 : 2132542080;
            case 13:
                return z ? 2132542098 : 2132542097;
            case 14:
                return z ? 2132542090 : 2132542042;
            case 15:
                return z ? 2132542092 : 2132542091;
            case 16:
            case 23:
                return z ? 2132542096 : 2132542095;
            case 17:
                return z ? 2132542083 : 2132542082;
            case 18:
                return z ? 2132542099 : 2132542060;
            case 19:
                return z ? 2132542089 : 2132542088;
            case 21:
                // This case chooses its alternate id only when actionLabel is DISCONNECT and z is
                // true, otherwise the second id.
                return defaultDisconnect ? 2132476658 : 2132542085;
            case 22:
                return 2132542140;
            case 24:
                return 2132542143;
            case 25:
                return 2132542146;
            case 26:
                return 2132542026;
            case 27:
                return 2132542087;
            // Any ordinal past 27 has no table entry and throws.
            default:
                throw CoroutineUtils.unsupportedIcon();
        }
    }

    public static final void drawIcon(Composer composer, Modifier modifier2, ActionLabel actionLabel, float f, int i, int i2, long j) {
        int $dirty;
        Modifier modifier3 = modifier2;
        Preconditions2.checkNotNullParam(actionLabel, 0);
        composer.startRestartGroup(213747320);
        // Change bits are computed only for arguments whose slot in i is unset: actionLabel, then
        // j under 0x30, f under 384, and the modifier under 3072.
        if ((i & 6) == 0) {
            $dirty = i | UiHelpers2.enumChangeBits(composer, actionLabel);
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= BrowserHelpers.changedLongFlag(composer, j);
        }
        if ((i & 384) == 0) {
            $dirty |= BrowserHelpers.changedFloatFlag(composer, f);
        }
        // Bit 8 of i2 marks the modifier as omitted; its slot is then filled without comparing,
        // and it is replaced by Modifier.Companion before drawing.
        if ((i2 & 8) != 0) {
            $dirty |= 3072;
        } else if ((i & 3072) == 0) {
            $dirty |= BrowserHelpers.changedStableFlagBit11(composer, modifier3);
        }
        if (LayoutHelpers.flagBit(composer, $dirty, MessagingHelpers2.notEqual($dirty & 1171, 1170))) {
            if ((i2 & 8) != 0) {
                modifier3 = Modifier.Companion;
            }
            int iconResId = getIconResId(composer, actionLabel);
            ProvidableCompositionLocal textFieldKey = EnvironmentLocals.TEXT_FIELD;
            Composer composer2 = (Composer) composer;
            // The text field state is read again so the mirroring decision uses the same override
            // and size-class rules as getIconResId.
            TextFieldState state = ((TextFieldContext) ComposeHelpers.getResultFromState(composer2, textFieldKey)).state;
            boolean z2 = CollectionFactory.isEqual(state.sizeClass, LazyMode.DEFAULT);
            boolean mirrored = true;
            // Only built-in icons can be mirrored: BACK, CHEVRON_RIGHT, and DISCONNECT in the
            // default size class. A label with an override is never flipped.
            if (state.iconOverrides.lookup(actionLabel) == null && (actionLabel == ActionLabel.BACK || actionLabel == ActionLabel.CHEVRON_RIGHT || (actionLabel == ActionLabel.DISCONNECT && z2))) {
                // Each branch opens and closes its own replaceable group, so the two paths keep
                // separate slot layouts and the groups stay balanced.
                composer.startReplaceableGroup(-747234933);
                // Directional icons are flipped in right-to-left layouts.
                if (ComposeHelpers.getResultFromState(composer2, BrowserLocals.LAYOUT_DIRECTION) != BrowserConfig.Rtl) {
                    mirrored = false;
                }
                UiComposerImpl.endGroup(composer2, false);
            } else {
                composer.startReplaceableGroup(-1689445206);
                UiComposerImpl.endGroup(composer2, false);
                mirrored = false;
            }
            Painter painter = Painters.painterResource(composer, iconResId, 0);
            // The mirror factor is -1 when mirrored and 1 otherwise; for example BACK under Rtl
            // with no override draws flipped, and under any other direction draws as is.
            ImageComposable.render(composer, Mirror.applyMirror(Modifiers.size(modifier3, f), mirrored ? -1.0f : 1.0f), painter, j);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter captures modifier3, which may already be Modifier.Companion, together
            // with the original i and i2.
            LayoutHelpers.updateScope(endRestartGroup, new IconRecomposeLambda(modifier3, actionLabel, f, i, i2, 2, j));
        }
    }
}
