/*
 * Keeps a modifier, a title, a subtitle, an icon resource id and two change-flag ints. On invoke
 * it calls ProductDetailRenderer.renderTitledText with the composer from
 * LayoutHelpers.castToComposer and returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that forwards icon, title and subtitle to ProductDetailRenderer.renderTitledText.
 */
public final class IconTitleLambda extends LambdaBase implements SuspendFunction2 {
    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;
    public final int changedDefault;

    public IconTitleLambda(
            Modifier modifier,
            String title,
            String subtitle,
            int iconRes,
            int changed,
            int changedDefault) {
        super(2);
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = LayoutHelpers.castToComposer(composerObj, changedObj);
        int icon = iconRes;
        String t = title;
        String s = subtitle;
        // The icon id follows both strings here, though it comes first among the fields. changed
        // is converted by ChangeFlags.changedFlags; changedDefault is not.
        ProductDetailRenderer.renderTitledText(composer, modifier, t, s, icon, ChangeFlags.changedFlags(changed), changedDefault);
        return Unit.INSTANCE;
    }
}
