/*
 * Captures a modifier, two flag ints, a kind and two booleans a and b. On invoke it picks one of
 * four composables by kind and passes the composer from LayoutHelpers.castToComposer, the
 * modifier, converted changed, changedDefault and the booleans. Storage and reading are arranged
 * so that every kind receives a then b as its last two arguments.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that forwards a modifier and two flags to one of four composables.
 *
 * kind: 0 = RenderSwitchHolder.renderSwitch,
 *       1 = ToggleComposables.toggleItem,
 *       2 = SettleAnimation.settleItem,
 *       other = LibraryScreenKt.LibraryStatusRow.
 * For kinds other than 0 and 1 the flags are stored swapped and read back swapped.
 */
public final class FlagsLambda extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final boolean flagD;
    public final boolean flagC;
    public final Object modifier;
    public final int changed;
    public final int changedDefault;

    public FlagsLambda(Modifier modifier, int changed, int changedDefault, int kind, boolean a, boolean b) {
        super(2);
        this.kind = kind;
        // Each case assigns every final field exactly once, as Java requires; only the default
        // path puts a into flagD and b into flagC.
        switch (kind) {
            case 0:
                this.modifier = modifier;
                this.flagC = a;
                this.flagD = b;
                break;
            case 1:
                this.flagC = a;
                this.flagD = b;
                this.modifier = modifier;
                break;
            default:
                this.flagD = a;
                this.flagC = b;
                this.modifier = modifier;
                break;
        }
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        int k = kind;
        Composer composer = LayoutHelpers.castToComposer(composerObj, changedObj);
        switch (k) {
            case 0:
                Modifier m0 = (Modifier) modifier;
                boolean a0 = flagC;
                boolean b0 = flagD;
                RenderSwitchHolder.renderSwitch(composer, m0, ChangeFlags.changedFlags(changed), changedDefault, a0, b0);
                break;
            case 1:
                boolean a1 = flagC;
                boolean b1 = flagD;
                ToggleComposables.toggleItem(composer, (Modifier) modifier, ChangeFlags.changedFlags(changed), changedDefault, a1, b1);
                break;
            // Trace for kind 2 with a=true and b=false: the constructor stored flagD=true and
            // flagC=false, and reading flagD then flagC passes true, false, the constructor order.
            case 2:
                boolean b2 = flagD;
                boolean a2 = flagC;
                SettleAnimation.settleItem(composer, (Modifier) modifier, ChangeFlags.changedFlags(changed), changedDefault, b2, a2);
                break;
            // Every kind beyond 0..2, including negatives, lands here and uses the same swapped
            // read as kind 2.
            default:
                boolean b3 = flagD;
                boolean a3 = flagC;
                LibraryScreenKt.LibraryStatusRow(composer, (Modifier) modifier, ChangeFlags.changedFlags(changed), changedDefault, b3, a3);
                break;
        }
        return Unit.INSTANCE;
    }
}
