/*
 * Wraps a ColorFilter as an effect that can apply either to drawn content or on top of another
 * effect, producing the platform RenderEffect on demand. createRenderEffect builds the inner
 * effect first and feeds it in as input, so a chain of these resolves recursively from the
 * innermost effect outward. equals, hashCode and toString all cover both fields.
 */
package app.messaging;

import android.graphics.ColorFilter;
import android.graphics.RenderEffect;

public final class ColorFilterEffect extends RenderEffect2 {
    public final ColorFilter colorFilter;
    /**
     * Null means the filter is built without an input effect, through the single-argument platform
     * factory.
     */
    public final RenderEffect2 innerEffect;

    public ColorFilterEffect(ColorFilter colorFilter, RenderEffect2 renderEffect2) {
        this.colorFilter = colorFilter;
        this.innerEffect = renderEffect2;
    }

    @Override
    public RenderEffect createRenderEffect() {
        RenderEffect createColorFilterEffect;
        RenderEffect2 renderEffect2 = this.innerEffect;
        if (renderEffect2 != null) {
            createColorFilterEffect = RenderEffect.createColorFilterEffect(this.colorFilter, renderEffect2.createRenderEffect());
        } else {
            createColorFilterEffect = RenderEffect.createColorFilterEffect(this.colorFilter);
        }
        Preconditions2.checkNotNull(createColorFilterEffect);
        return createColorFilterEffect;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorFilterEffect)) {
            return false;
        }
        ColorFilterEffect colorFilterEffect = (ColorFilterEffect) other;
        if (!Preconditions2.areEqual(this.colorFilter, colorFilterEffect.colorFilter) || !Preconditions2.areEqual(this.innerEffect, colorFilterEffect.innerEffect)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the same two fields that equals compares, so equal instances keep
        // equal hash codes.
        return CoroutineUtils.hashOrZero(this.colorFilter) + StringFormatter3.hashOf(this.innerEffect);
    }

    @Override
    public String toString() {
        ColorFilter colorFilter = this.colorFilter;
        RenderEffect2 renderEffect2 = this.innerEffect;
        StringBuilder sb = CollectionFactory.builderWith(colorFilter, "ColorFilter(colorFilter=");
        String lookupString = StringTable3.lookupString(183);
        // The looked-up text separates the filter text from the wrapped inner effect.
        return MessagingUtils2.appendWrapped(renderEffect2, lookupString, sb);
    }
}
