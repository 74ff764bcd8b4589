/*
 * On invoke, either calls c.endReplaceGroup() or picks two icon styles from the SettingsSnapshot held in state
 * under CurveHolder3.curve, each chosen by an index in IconSelectorConstants. The first style goes
 * to AgentBanner.instance.A03. The b0X it returns is passed to LayoutHelpers.applyWithKey under a
 * fixed key, together with a new SnackbarContentLambda built from the second style and all
 * captured fields.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;

/**
 * Composable lambda for snackbar content: resolves two styles from the current
 * settings snapshot, provides the first one and composes SnackbarContentLambda with the second.
 */
public final class SnackbarLambda extends LambdaBase implements SuspendFunction2 {
    public final boolean actionOnNewLine;
    public final SuspendFunction2 action;
    public final SuspendFunction2 content;
    public final SuspendFunction2 dismissAction;
    public final long actionContentColor;
    public final long dismissActionContentColor;

    public SnackbarLambda(
            SuspendFunction2 action,
            SuspendFunction2 content,
            SuspendFunction2 dismissAction,
            long actionContentColor,
            long dismissActionContentColor,
            boolean actionOnNewLine) {
        super(2);
        this.actionOnNewLine = actionOnNewLine;
        this.action = action;
        this.content = content;
        this.dismissAction = dismissAction;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer c = (Composer) composerObj;
        // Only when the low two changed bits equal 2 and c.getSkipping() returns true is c.endReplaceGroup() called,
        // and then no styles are read and nothing is built.
        if ((CollectionFactory.changedBits(changedObj) & 3) == 2 && c.getSkipping()) {
            c.endReplaceGroup();
        } else {
            Composer ci = (Composer) c;
            // The expression 1 - selectedIndex != 0 holds whenever selectedIndex is not 1. With 0,
            // darkIcon is taken; with 1, lightIcon is taken. The snapshot is read again inside
            // each branch.
            IconStyle resolvedDark = 1 - IconSelectorConstants.selectedIndex.intValue() != 0
                    ? ((SettingsSnapshot) ComposeHelpers.getResultFromState(ci, CurveHolder3.curve)).darkIcon
                    : ((SettingsSnapshot) ComposeHelpers.getResultFromState(ci, CurveHolder3.curve)).lightIcon;
            // The same rule applies to defaultIndex: with 0 this yields darkIcon, and with 1 it
            // yields lightIcon, whatever the local's name suggests.
            IconStyle resolvedLight = 1 - IconSelectorConstants.defaultIndex.intValue() != 0
                    ? ((SettingsSnapshot) ComposeHelpers.getResultFromState(ci, CurveHolder3.curve)).darkIcon
                    : ((SettingsSnapshot) ComposeHelpers.getResultFromState(ci, CurveHolder3.curve)).lightIcon;
            ProvidedValue iconProvider = AgentBanner.instance.A03(resolvedDark);
            boolean onNewLine = actionOnNewLine;
            SuspendFunction2 a = action;
            SuspendFunction2 ct = content;
            SuspendFunction2 d = dismissAction;
            long ac = actionContentColor;
            long dc = dismissActionContentColor;
            LayoutHelpers.applyWithKey(
                    c,
                    iconProvider,
                    new SnackbarContentLambda(resolvedLight, a, ct, d, ac, dc, onNewLine),
                    835891690);
        }
        return Unit.INSTANCE;
    }
}
