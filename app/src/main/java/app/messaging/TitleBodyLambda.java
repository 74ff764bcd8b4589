/*
 * Holds three strings, an icon id and two change-flag ints, and on invoke calls
 * CheckoutSections.SectionHeader with the composer from LayoutHelpers.castToComposer, returning
 * Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that forwards title, body, secondary text and icon to CheckoutSections.SectionHeader.
 */
public final class TitleBodyLambda extends LambdaBase implements SuspendFunction2 {
    public final int icon;
    public final String title;
    public final String body;
    public final String secondary;
    public final int changed;
    public final int changedDefault;

    public TitleBodyLambda(
            String title,
            String body,
            String secondary,
            int icon,
            int changed,
            int changedDefault) {
        super(2);
        this.icon = icon;
        this.title = title;
        this.body = body;
        this.secondary = secondary;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer c = LayoutHelpers.castToComposer(composerObj, changedObj);
        int iIcon = icon;
        // Only changed passes through ChangeFlags.changedFlags; changedDefault is passed exactly
        // as stored, after the icon id.
        CheckoutSections.SectionHeader(c, title, body, secondary, iIcon, ChangeFlags.changedFlags(changed), changedDefault);
        return Unit.INSTANCE;
    }
}
