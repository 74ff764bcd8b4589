/*
 * Composable entry that shows the approval history for a repository and callback by handing both,
 * with the shared local content, to HatchMessageHelpers.applyModifierFlags. It merges the caller's
 * change bits with its own checks, skips when nothing changed, and registers itself to rerun with
 * the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryRepository;

public abstract class ApprovalHistoryContent {
    public static final ProvidableCompositionLocal content = MessageRow3.createLocal(5);

    public static final void renderApprovalHistory(Composer composer, HatchApprovalHistoryRepository hatchApprovalHistoryRepository, SuspendFunction2 fr, int i) {
        Preconditions2.requireNonNull(hatchApprovalHistoryRepository);
        Preconditions2.requireNonNullArg(fr);
        composer.startRestartGroup(1168746220);
        int i2;
        // A clear 6 slot means the caller left the repository's change state unknown, so it is
        // compared here and merged into i.
        if ((i & 6) == 0) {
            i2 = ComposeHelpers.paramFlag0(composer, hatchApprovalHistoryRepository) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeHelpers.paramFlag1(composer, fr);
        }
        if (LayoutHelpers.shouldExecute(composer, i2, UiHelpers2.isUnmatchedMaskThree(i2))) {
            HatchMessageHelpers.applyModifierFlags(composer, content, hatchApprovalHistoryRepository, fr, i2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RestartLambdas.updateScope(i, 4, hatchApprovalHistoryRepository, fr, scope);
        }
    }
}
