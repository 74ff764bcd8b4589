/*
 * Captures a caption text, a Modifier, an IconModel, a long value, two ints and changed and
 * default bits. On invoke it hands them to one of three text composables chosen by classId:
 * CaptionBlock.TextImpl for 0, CaptionStrip.renderTextButton for 1 and CaptionContent.StyledText
 * for any other value. Every branch passes the arguments in the same order, with the long last.
 */
package app.messaging;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class CaptionLambda extends Lambda implements Function2 {
    public final int classId;
    public final String text;
    public final Object icon;
    /**
     * Stored unchanged and given as the final argument of each draw call.
     */
    public final long packedValue;
    public final Object modifier;
    public final int primaryValue;
    public final int secondaryValue;
    public final int changed;
    public final int defaults;

    /**
     * Argument roles: i and i2 become primaryValue and secondaryValue, i3 changed, i4 defaults, i5
     * classId and j packedValue.
     */
    public CaptionLambda(Modifier modifier, IconModel icon, String str, int i, int i2, int i3, int i4, int i5, long j) {
        super(2);
        this.classId = i5;
        this.text = str;
        // Both arms assign the same three fields in a different order, so the stored values do not
        // depend on classId.
        switch (i5) {
            case 0:
            case 1:
                this.modifier = modifier;
                this.icon = icon;
                this.packedValue = j;
                break;
            default:
                this.icon = icon;
                this.packedValue = j;
                this.modifier = modifier;
                break;
        }
        this.primaryValue = i;
        this.secondaryValue = i2;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        String caption = this.text;
        // Any classId other than 0 or 1, negatives included, takes the StyledText branch.
        switch (i) {
            case 0: {
                Modifier itemModifier = (Modifier) this.modifier;
                IconModel iconModel = (IconModel) this.icon;
                long value = this.packedValue;
                CaptionBlock.TextImpl(composer, itemModifier, iconModel, caption, this.primaryValue, this.secondaryValue, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, value);
                break;
            }
            case 1: {
                Modifier itemModifier = (Modifier) this.modifier;
                IconModel iconModel = (IconModel) this.icon;
                long value = this.packedValue;
                CaptionStrip.renderTextButton(composer, itemModifier, iconModel, caption, this.primaryValue, this.secondaryValue, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, value);
                break;
            }
            default: {
                IconModel iconModel = (IconModel) this.icon;
                long value = this.packedValue;
                CaptionContent.StyledText(composer, (Modifier) this.modifier, iconModel, caption, this.primaryValue, this.secondaryValue, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
