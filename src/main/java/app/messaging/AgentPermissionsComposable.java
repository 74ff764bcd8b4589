/*
 * Composable wrapper that shows a badge from the repository's approvalStatus and then composes
 * content with three composition values supplied: the repository, onSuccess and the optional
 * string. It follows the Composer restart-group protocol. Change flags are gathered into i3, and
 * work runs only when LayoutHelpers.shouldExecute allows it. The scope returned by endRestartGroup
 * then gets a lambda holding the arguments, so the screen can be called again on recomposition.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AgentPermissionsComposable {
    public static final ProvidableCompositionLocal toolKey = HatchProviderLambda.wrap(8);
    public static final ProvidableCompositionLocal permissionKey = HatchProviderLambda.wrap(7);

    public static final void agentPermissionsScreen(Composer composer,
            HatchAgentPermissionsRepository hatchAgentPermissionsRepository, String str, Function1 onSuccess,
            SuspendFunction2 content, int i, int i2) {
        int i3;
        String str2 = str;
        int bindingsValid = AnimationUtils2.areBindingsValid(hatchAgentPermissionsRepository, onSuccess) ? 1 : 0;
        NullChecks.checkNotNullAt(content, 3);
        composer.startRestartGroup(1001988369);
        // Each parameter owns a bit group in i (6, 0x30, 0x180, 0xc00). When the caller left a
        // group empty, the flag is computed here from the composer and ORed in.
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.instanceFlag0(composer, hatchAgentPermissionsRepository) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= BrowserHelpers.instanceFlag1(composer, onSuccess);
        }
        // The 4 bit of i2 means str was not passed. Its group is then filled with 0x180 instead of
        // compared, and str2 becomes null before use.
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= BrowserHelpers.changedFlag2(composer, str);
        }
        if ((i & 0xc00) == 0) {
            i3 |= BrowserHelpers.instanceFlag3(composer, content);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, SkipChecks.fourParamsChanged(i3))) {
            if (i4 != 0) {
                str2 = null;
            }
            ApprovalBadgeContent.content(composer, hatchAgentPermissionsRepository.approvalStatus, bindingsValid);
            // i3 >> 6 moves content's flag group from 0xc00 down to 0x30.
            BooleanStateFactory.applyWrappedArray(composer, content, new b0X[]{AssistantActionCardContent.cardKey.A03(hatchAgentPermissionsRepository), toolKey.A03(onSuccess), permissionKey.A03(str2)}, i3 >> 6);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new AgentPermissionsLambda(onSuccess, content,
                    hatchAgentPermissionsRepository, str2, i, i2, 5));
        }
    }
}
