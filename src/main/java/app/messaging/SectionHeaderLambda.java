/*
 * Keeps a modifier, a title, a trailing label, a top-spacing boolean and two change-flag ints. On
 * invoke it passes them to PermissionsScreens.PermissionHeader with the composer from
 * LayoutHelpers.castToComposer and returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that forwards title, trailing label and the top-spacing flag
 * to PermissionsScreens.PermissionHeader.
 */
public final class SectionHeaderLambda extends LambdaBase implements SuspendFunction2 {
    public final String title;
    public final String trailingLabel;
    public final boolean addTopSpacing;
    public final Modifier modifier;
    public final int changed;
    public final int changedDefault;

    public SectionHeaderLambda(
            Modifier modifier,
            String title,
            String trailingLabel,
            int changed,
            int changedDefault,
            boolean addTopSpacing) {
        super(2);
        this.title = title;
        this.trailingLabel = trailingLabel;
        this.addTopSpacing = addTopSpacing;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer c = LayoutHelpers.castToComposer(composerObj, changedObj);
        String t = title;
        String s = trailingLabel;
        boolean topSpacing = addTopSpacing;
        // The boolean goes last, after changedDefault; only changed is converted by
        // ChangeFlags.changedFlags, and title precedes trailingLabel as in the constructor.
        PermissionsScreens.PermissionHeader(c, modifier, t, s, ChangeFlags.changedFlags(changed), changedDefault, topSpacing);
        return Unit.INSTANCE;
    }
}
