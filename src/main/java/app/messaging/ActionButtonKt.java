/*
 * Composable that draws a ContentRenderer with a fixed string-resource title and function0 as its
 * action, with a composable lambda built from suspendBlock and z inside. It follows the
 * restart-group protocol: it collects change bits, skips when allowed, and then registers an
 * ActionButtonUpdate so the same arguments replay on recomposition.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class ActionButtonKt {
    public static final void ActionButton(Composer composer, Modifier modifier, Function0 function0, SuspendBlock suspendBlock, int i, int i2, boolean z) {
        Modifier modifier2 = modifier;
        ComposeChecks.checkNotNullPair(function0, suspendBlock);
        composer.startRestartGroup(1225598145);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposeChanges.instanceBits4(composer, function0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChanges.instanceBits32(composer, suspendBlock);
        }
        // Bit 4 of i2 marks modifier as omitted, so its change bits are forced to 384 and
        // Modifier.Companion is used instead.
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChanges.changedBits256(composer, modifier);
        }
        // Bit 8 of i2 marks z as omitted, and ComposeScopes.defaultFlag then picks its value.
        int i5 = i2 & 8;
        if (i5 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChanges.booleanBits2048(composer, z);
        }
        if (ComposeScopes.shouldExecute(composer, i3, UiHelpers2.isUnmatchedMaskSeven(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            z = ComposeScopes.defaultFlag(i5, z);
            // Shifts function0's bits (mask 14) up three places into mask 112, and keeps
            // modifier's bits at mask 896 in the flag word handed to the callee.
            ContentRenderer.renderContent(composer, modifier2, StringResources.stringResource(composer, 2132036798), function0, ComposableLambdaKt.composableLambda(composer, new ParamHolder(2, suspendBlock, z), -1915077730), ((i3 << 3) & 112) | (i3 & 896));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            ComposeScopes.setUpdateScope(updateScope, new ActionButtonUpdate(suspendBlock, function0, modifier2, i, i2, 22, z));
        }
    }
}
