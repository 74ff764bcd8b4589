/*
 * Captures a modifier, an image url, a glyph resource id, a tint and two change-flag ints. On
 * invoke it calls ActionCardContent.ExpandableRow with the composer from
 * LayoutHelpers.castToComposer and returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that forwards image url, glyph resource and tint to ActionCardContent.ExpandableRow.
 */
public final class ImageGlyphLambda extends LambdaBase implements SuspendFunction2 {
    public final String imageUrl;
    public final int glyphRes;
    public final Modifier modifier;
    public final long glyphTint;
    public final int changed;
    public final int changedDefault;

    public ImageGlyphLambda(
            Modifier modifier,
            String imageUrl,
            int glyphRes,
            int changed,
            int changedDefault,
            long glyphTint) {
        super(2);
        this.imageUrl = imageUrl;
        this.glyphRes = glyphRes;
        this.modifier = modifier;
        this.glyphTint = glyphTint;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer c = LayoutHelpers.castToComposer(composerObj, changedObj);
        String url = imageUrl;
        int icon = glyphRes;
        Modifier mod = modifier;
        long tint = glyphTint;
        // The long tint goes last, after changedDefault, and only changed is converted by
        // ChangeFlags.changedFlags at call time.
        ActionCardContent.ExpandableRow(c, mod, url, icon, ChangeFlags.changedFlags(changed), changedDefault, tint);
        return Unit.INSTANCE;
    }
}
