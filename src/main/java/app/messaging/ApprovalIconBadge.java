/*
 * Packages the inputs of ApprovalBadgeContent.renderBadge so the badge can be drawn later, through
 * invoke, with a composer. The constructor captures them once in final fields, and invoke forwards
 * them in the callee's order, converting only changed through ChangeFlags.changeBits.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

// Composable wrapper that forwards the approval state, modifier, icon URL, sizes and glyph background color to ApprovalBadgeContent.renderBadge.
public final class ApprovalIconBadge extends LambdaBase implements SuspendFunction2 {
    public final DetailsState approval;
    public final Modifier modifier;
    public final String iconUrl;
    /**
     * Kept as a raw long and passed straight through; it is not unpacked or checked here.
     */
    public final long glyphBackground;
    public final float size;
    public final float cornerRadius;
    public final float glyphSize;
    public final int changed;
    public final int defaultFlags;

    /**
     * size, cornerRadius and glyphSize are consecutive floats, and changed and defaultFlags are
     * consecutive ints, so transposed arguments still compile. glyphBackground is the final
     * parameter.
     */
    public ApprovalIconBadge(Modifier modifier, DetailsState approval, String iconUrl, float size, float cornerRadius, float glyphSize, int changed, int defaultFlags, long glyphBackground) {
        super(2);
        this.approval = approval;
        this.modifier = modifier;
        this.iconUrl = iconUrl;
        this.glyphBackground = glyphBackground;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.glyphSize = glyphSize;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Casts (v0, v1) to a Composer and invokes ApprovalBadgeContent.renderBadge with all fields; always returns Unit.INSTANCE
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = LayoutHelpers.castToComposer(v0, v1);
        DetailsState approval = this.approval;
        Modifier modifier = this.modifier;
        String iconUrl = this.iconUrl;
        long glyphBackground = this.glyphBackground;
        ApprovalBadgeContent.renderBadge(composer, modifier, approval, iconUrl, size, cornerRadius, glyphSize, ChangeFlags.changedFlags(changed), defaultFlags, glyphBackground);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
