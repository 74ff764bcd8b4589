/*
 * Compose lambda that returns a two-entry AnimationEvent list: the change-avatar action and the
 * edit-name action. Each entry carries its captured label and an icon resolved through ItemRow and
 * Resolver inside a replace group.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AvatarEditOptions extends LambdaBase implements Function2 {
    public final String $changeAvatarLabel;
    public final String $editNameLabel;

    public AvatarEditOptions(String changeAvatarLabel, String editNameLabel) {
        super(2);
        this.$changeAvatarLabel = changeAvatarLabel;
        this.$editNameLabel = editNameLabel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The array size fixes the list at exactly two entries, so a further action needs a larger
        // array and a new assignment.
        AnimationEvent[] items = new AnimationEvent[2];
        Composer composer = LayoutHelpers.castToComposer(composerArg, changedArg);
        composer.startReplaceGroup(644223491);
        // The two entries differ only in icon, label and the fifth constructor argument, which is
        // 1 here and 2 for the edit-name entry.
        items[0] = new AnimationEvent(Resolver.resolve(composer, ItemRow.rowOf(composer, ActionLabel.CHANGE_AVATAR), 0), null, null, this.$changeAvatarLabel, 1, false, false, false, true);
        items[1] = new AnimationEvent(Resolver.resolve(composer, ItemRow.rowOf(composer, ActionLabel.EDIT_NAME), 0), null, null, this.$editNameLabel, 2, false, false, false, true);
        ArrayItemList list = ListUtils2.listOf(items);
        LayoutHelpers.setFlagOnState(composer, false);
        return list;
    }
}
