/*
 * Compose content that draws one icon from a Drawable and holds two click lambdas. Content opens a
 * restart group and checks the incoming change flags to decide whether this instance must be
 * drawn. It then either builds the padded, button-styled icon or skips to the group end. Finally
 * it registers the restart scope so a recomposition can call Content again with the same flags.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class IconButtonComposable implements ContentComposable {
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Drawable icon;

    /**
     * The arguments arrive as drawable, primary, secondary, which is not the field order. Swapping
     * the two lambdas here would silently swap which handler goes where in ButtonStyle.
     */
    public IconButtonComposable(Drawable drawable, Function0 function0, Function0 function02) {
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.icon = drawable;
    }

    @Override // app.messaging.ContentComposable
    public final void Content(Composer composer, int i) {
        int i2;
        // The fixed group key pairs with the endRestartGroup call below, which runs on both the
        // draw path and the skip path.
        composer.startRestartGroup(-1969666150);
        // If the bits in mask 6 are zero, the caller supplied no change information for this
        // object, so changedSlot0 computes it and ORs it into the flags before the skip decision.
        if ((i & 6) == 0) {
            i2 = BrowserHelpers.changedSlot0(composer, this) | i;
        } else {
            i2 = i;
        }
        // Draws only when flagBit reports that the group must run. Otherwise skipToGroupEnd keeps
        // the previously emitted content.
        if (LayoutHelpers.flagBit(composer, i2, BrowserHelpers.isNotSkippingFlag2(i2))) {
            Modifier companion = Modifier.Companion;
            Function0 onPrimaryClick = this.onPrimaryClick;
            Function0 onSecondaryClick = this.onSecondaryClick;
            // ButtonStyle receives the secondary lambda before the primary one, followed by two
            // true flags. The styled modifier is padded by 12.0F, and the painter comes from
            // PainterFactory.rememberPainter with the drawable and this composer.
            IconViews.icon(composer,
                    PaddingModifier.padding(companion.then(new ButtonStyle(null, null, null, null, onSecondaryClick, onPrimaryClick, true, true)), 12.0F),
                    PainterFactory.rememberPainter(this.icon, composer));
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group. Otherwise the scope is updated with
        // the original flags i, the mask 6 and this instance.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            RestartScopes.update(i, 6, this, endRestartGroup);
        }
    }
}
