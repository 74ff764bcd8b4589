/*
 * Compose content lambda that either skips its group or opens a replace group. With
 * $requiresAccountSelection set, that group draws Selector.select using the captured $selected
 * value. Otherwise it opens a different, empty replace group.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class AccountSelectionRenderer extends LambdaBase implements Function2 {
    public final boolean $requiresAccountSelection;
    public final boolean $selected;

    public AccountSelectionRenderer(boolean request, boolean selected) {
        super(2);
        this.$requiresAccountSelection = request;
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = CommonUtils.getInt(changedArg);
        // The low two bits of the changed mask are tested against 2 and passed with the mask to
        // flagBit, whose result chooses between rendering and skipCurrentGroup.
        if (LayoutHelpers.flagBit(composer, i, MessagingHelpers2.notEqual(i & 3, 2))) {
            if (this.$requiresAccountSelection) {
                composer.startReplaceGroup(1584557236);
                Selector.select(composer, null, 0, 2, this.$selected);
            } else {
                composer.startReplaceGroup(1876672502);
            }
            LayoutHelpers.setFlagOnState(composer, false);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
