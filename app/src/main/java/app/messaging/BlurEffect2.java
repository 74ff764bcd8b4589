/*
 * Describes a blur with separate horizontal and vertical radii plus an edge tile mode, and turns
 * it into a platform RenderEffect only when createRenderEffect is called. Instances compare by
 * value, so equal blur settings give equal hash codes.
 */
package app.messaging;

import android.graphics.RenderEffect;
import android.graphics.Shader;

public final class BlurEffect2 extends RenderEffect2 {
    public final Shader.TileMode edgeMode;
    public final float radiusX;
    public final float radiusY;

    public BlurEffect2(Shader.TileMode tileMode, float f, float f2) {
        this.radiusX = f;
        this.radiusY = f2;
        this.edgeMode = tileMode;
    }

    @Override
    public RenderEffect createRenderEffect() {
        // The platform effect is rebuilt on every call and nothing is cached, so a caller that
        // needs one shared instance must keep the result.
        RenderEffect createBlurEffect = RenderEffect.createBlurEffect(this.radiusX, this.radiusY, this.edgeMode);
        Preconditions2.checkNotNull(createBlurEffect);
        return createBlurEffect;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlurEffect2)) {
            return false;
        }
        BlurEffect2 blurEffect2 = (BlurEffect2) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits value that hashCode uses for radiusX.
        if (Float.compare(this.radiusX, blurEffect2.radiusX) == 0 && Float.compare(this.radiusY, blurEffect2.radiusY) == 0 && this.edgeMode == blurEffect2.edgeMode && Preconditions2.isSupported()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int floatToIntBits = Float.floatToIntBits(this.radiusX);
        return StringFormatter3.combineHash(this.edgeMode, HashHelpers.combine(floatToIntBits, this.radiusY));
    }

    @Override
    public String toString() {
        float f = this.radiusX;
        float f2 = this.radiusY;
        Shader.TileMode tileMode = this.edgeMode;
        StringBuilder sb = CollectionFactory.newBuilder("Blur(radiusX=");
        sb.append(f);
        sb.append(", radiusY=");
        sb.append(f2);
        // The looked-up text goes between the radiusY value and the edge mode value.
        sb.append(StringTable3.lookupString(175));
        sb.append(tileMode);
        return MessagingUtils2.appendWrapped(null, ", inputEffect=", sb);
    }
}
