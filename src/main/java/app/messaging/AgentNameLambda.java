/*
 * Composes a header block for an agent: a spacer of the captured top padding, a title and a
 * formatted line containing the localized agent name, then a fixed 20-unit spacer.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AgentNameLambda extends LambdaBase implements Function3 {
    public final float $topPadding;
    public final String $agentName;

    public AgentNameLambda(String agentName, float topPadding) {
        super(3);
        this.$topPadding = topPadding;
        this.$agentName = agentName;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        Composer composer = (Composer) second;
        int changed = CommonHelpers.toInt(third);
        if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 17, 16))) {
            ModifierRoot root = Modifier.Companion;
            // The captured top padding comes first, so callers control the gap above the header
            // while the gap below stays fixed at 20.
            SpacerComposable.spacer(composer, root, $topPadding);
            String title = StringResources.string(composer, 2132025512);
            // The raw agent name goes through LocalizationManager before display, and
            // Checks.checkResult validates the localized value before it is formatted.
            String localizedAgentName = LocalizationManager.getInstance().localize($agentName);
            Checks.checkResult(localizedAgentName);
            // The localized name is substituted into a string resource by formatString, and the
            // title and that formatted line are passed to RepositoryHelper.render together.
            RepositoryHelper.render(composer, null, title, StringResources.formatString(composer, localizedAgentName, 2132036882), 0, 4);
            SpacerComposable.spacer(composer, root, 20.0f);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
