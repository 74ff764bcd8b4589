/*
 * Composes the agent permissions screen. It builds a view model over the repository, collects that
 * model's state and takes the first permission item. While the state is loading, or when there is
 * no item, it renders the function3 content instead. Otherwise it provides the repository through
 * ProvidedLists.providers and renders a HatchComposeLambda5 with the item, the back stack, the
 * context and the environment values. Both exits register a SiteHeaderBlock restart block, tagged
 * 4 for the fallback path and 5 for the normal path.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class PermissionsScreen {
    public static final void renderPermissions(GroupComposer composer, Modifier modifier, HatchAgentPermissionsRepository hatchAgentPermissionsRepository, String str, Function1 function1, Function3 function3, int i, int i2) {
        int i3;
        ScopeUpdateScope endRestartGroup;
        Modifier resolvedModifier = modifier;
        int changedPair = AnimationUtils2.isChangedPair(hatchAgentPermissionsRepository, function1) ? 1 : 0;
        Preconditions2.checkArgument(function3);
        composer.openRestartGroup(691185824);
        // Changed states are computed only for parameters whose bits in i are zero: the
        // repository, modifier and function3. function1 and str get no changed bits here.
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedAt0(composer, hatchAgentPermissionsRepository) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedAt2(composer, modifier);
        }
        if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedAt4(composer, function3);
        }
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 8323, 8322))) {
            if (i4 != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // Bit 8 of i2 marks str as defaulted, and it then becomes null.
            if ((i2 & 8) != 0) {
                str = null;
            }
            // changedPair is passed to createViewModel both as an int and as a boolean, and (i3 &
            // 14) | 48 passes on the repository's changed bits.
            CollectedState collectAsState = StateFlowHelper.collectAsState(composer, ProvidedLists.createViewModel(composer, hatchAgentPermissionsRepository, (i3 & 14) | 48, changedPair, changedPair != 0).flow);
            List list = ((PermissionsState) collectAsState.getValue()).permissions;
            ProvidableCompositionLocal key = BackStackRemember.backStackKey;
            GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
            Object backStack = LocalHelpers.consume(composerImpl, key);
            Object context = HatchMessageHelpers.consumeContext(composerImpl);
            // Only the first item is used; an empty list leads to the fallback branch.
            Object firstOrNull = ListUtils2.firstOrNull(ProvidedLists.toItems(list));
            if (((PermissionsState) collectAsState.getValue()).isLoading || firstOrNull == null) {
                composer.openGroup(1044283964);
                // The fallback receives the modifier's and function3's changed bits, shifted into
                // its own parameter positions.
                LayoutHelpers.invokeTriple(resolvedModifier, composer, function3, (i3 >> 6) & 14 | ((i3 >> 9) & 112));
                // This path ends its groups through endRestartGroup and returns, so the
                // closeRestartGroup further down is never reached from here.
                endRestartGroup = StateHelpers.endRestartGroup(composer, composerImpl, changedPair != 0);
                if (endRestartGroup != null) {
                    LayoutHelpers.updateScope(endRestartGroup, new SiteHeaderBlock(function3, function1, hatchAgentPermissionsRepository, resolvedModifier, str, i, i2, 4));
                    return;
                }
                return;
            }
            composer.openGroup(1044320482);
            GroupComposerImpl.setFlag(composerImpl, changedPair != 0);
            Object primary = LocalHelpers.consume(composerImpl, EnvironmentLocals.primaryKey);
            Object secondary = LocalHelpers.consume(composerImpl, EnvironmentLocals.secondaryKey);
            ProvidedEntry provide = ProvidedLists.itemProvider.provide(hatchAgentPermissionsRepository);
            // The provider array is built with this repository's entry, so content inside
            // applyArrayWithKey reads this repository.
            ProvidedEntry[] entries = LocalHelpers.providedArray(ProvidedLists.providers, provide, changedPair != 0);
            LayoutHelpers.applyArrayWithKey(composer, new HatchComposeLambda5(3, resolvedModifier, secondary, firstOrNull, function3, context, primary, backStack), entries, 783399904);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.closeRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        LayoutHelpers.updateScope(endRestartGroup, new SiteHeaderBlock(function3, function1, hatchAgentPermissionsRepository, resolvedModifier, str, i, i2, 5));
    }
}
