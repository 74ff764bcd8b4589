/*
 * Renders an Android Drawable, or an Icon loaded into one, during composition. IconImage resolves
 * the Icon against the current Context, remembers the loaded Drawable keyed on both, and forwards
 * it to DrawableImage. DrawableImage paints the drawable behind a box that fills the available
 * size. Both methods are restartable and register an IconRecomposeLambda with the original flags;
 * a load that returns null ends the group early so nothing is drawn.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class IconContent {
    public static final IconContent Default = new IconContent(0);

    public IconContent() {}

    /**
     * Only the drawable's slot (0x6) is examined; iconContent is passed to the recompose lambda
     * but never compared here.
     */
    public static final void DrawableImage(Drawable drawable, IconContent iconContent, Composer composer, int i) {
        composer.startRestartGroup(257732500);
        int i2;
        if ((i & 6) == 0) {
            i2 = ComposerHelpers.instanceChangedFlag4(composer, drawable) | i;
        } else {
            i2 = i;
        }
        if (ComposerSupport.shouldExecute(composer, i2, CommonHelpers.notEqual(i2 & 3, 2))) {
            Modifier emptyModifier = Modifier.Companion;
            FontFamilyToken verticalAlignment = TextDefaults.fontFamily;
            Modifier sizeModifier = Modifiers.fillMaxSize(emptyModifier);
            boolean changed = composer.changedInstance(drawable);
            Composer composerImpl = (Composer) composer;
            Object rememberedValue = composerImpl.rememberedValue();
            // The draw lambda is only recreated when the drawable instance changes
            BoxComposables.box(composer, PlacementBlock.drawBehind(sizeModifier, (Function1) (changed || rememberedValue == ComposerEmpty.empty ? DrawableDrawLambda.remember(composerImpl, drawable, 54) : rememberedValue)), 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Index 14 distinguishes this call site from the two in IconImage.
            IconRecomposeLambda.update(i, 14, drawable, iconContent, endRestartGroup);
        }
    }

    /**
     * The slots are icon 0x6 and iconContent 0x30; each is compared only if the caller left its
     * slot at zero.
     */
    public static final void IconImage(Icon icon, IconContent iconContent, Composer composer, int i) {
        composer.startRestartGroup(2116504409);
        int i2;
        if ((i & 6) == 0) {
            i2 = ComposerHelpers.instanceChangedFlag4(composer, icon) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= ComposerHelpers.changedFlag32(composer, iconContent);
        }
        ScopeUpdateScope endRestartGroup;
        int lambdaIndex;
        if (ComposerSupport.shouldExecute(composer, i2, NodeHelpers.hasChanges2(i2))) {
            ProvidableLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer composerImpl = (Composer) composer;
            Context context = ComposerHelpers.currentContext(composerImpl, contextLocal);
            // The drawable is reloaded when either the icon or the Context read from the local
            // changes.
            boolean changed = LayoutHelpers.changedBoth(composer, icon, context);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.empty) {
                // loadDrawable runs during composition, on first use or after either key changes,
                // and its result, including null, is stored.
                rememberedValue = icon.loadDrawable(context);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Drawable drawable = (Drawable) rememberedValue;
            // A null drawable ends the restart group here and returns, so DrawableImage is never
            // called and the second endRestartGroup below is skipped.
            if (drawable == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    lambdaIndex = 12;
                    IconRecomposeLambda.update(i, lambdaIndex, icon, iconContent, endRestartGroup);
                    return;
                }
                return;
            }
            // i2 & 0x70 forwards only iconContent's bits; the drawable slot stays at 0, so
            // DrawableImage compares the drawable itself.
            DrawableImage(drawable, iconContent, composer, i2 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Index 13 marks the normal exit, after drawing or skipping; index 12 marks the
        // null-drawable exit.
        lambdaIndex = 13;
        IconRecomposeLambda.update(i, lambdaIndex, icon, iconContent, endRestartGroup);
    }

    public IconContent(int variant) {}
}
