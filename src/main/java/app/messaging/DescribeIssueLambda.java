/*
 * Holds a ColumnScopeReceiver, a description, its change callback, packed change flags and two
 * booleans. On invoke it calls SettingsComposables.settingsActionRow with the receiver and the
 * composer from LayoutHelpers.castToComposer, returning Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambda that forwards the receiver scope, the description, its change
 * callback and the enabled / at-limit flags to SettingsComposables.settingsActionRow.
 */
public final class DescribeIssueLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * This receiver is passed unchanged as the very first argument of settingsActionRow, ahead of
     * the composer.
     */
    public final ColumnScopeReceiver describeIssueCard;
    public final String description;
    public final boolean enabled;
    public final boolean isAtLimit;
    public final Function1 onDescriptionChange;
    public final int changed;

    public DescribeIssueLambda(
            ColumnScopeReceiver describeIssueCard,
            String description,
            Function1 onDescriptionChange,
            int changed,
            boolean enabled,
            boolean isAtLimit) {
        super(2);
        this.describeIssueCard = describeIssueCard;
        this.description = description;
        this.enabled = enabled;
        this.isAtLimit = isAtLimit;
        this.onDescriptionChange = onDescriptionChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer c = LayoutHelpers.castToComposer(composerObj, changedObj);
        ColumnScopeReceiver recv = describeIssueCard;
        String desc = description;
        boolean e = enabled;
        boolean atLimit = isAtLimit;
        // The receiver comes before the composer, unlike the composer-first calls elsewhere here.
        // After the converted flags, enabled precedes isAtLimit, matching the constructor.
        SettingsComposables.settingsActionRow(recv, c, desc, onDescriptionChange, ChangeFlags.changedFlags(changed), e, atLimit);
        return Unit.INSTANCE;
    }
}
