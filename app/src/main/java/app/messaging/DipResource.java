/*
 * A dp value that resolves to pixels by multiplying by the display density and rounding, with
 * equality and hash based only on dp.
 */
package app.messaging;

import android.content.res.Resources;

public final class DipResource implements DimensionSpec2 {
    public final int dp;

    public DipResource(int i) {
        this.dp = i;
    }

    public boolean equals(Object obj) {
        int i = this.dp;
        return (obj instanceof DipResource) && i == ((DipResource) obj).dp;
    }

    public int hashCode() {
        return this.dp;
    }

    @Override // app.messaging.DimensionSpec
    public int resolveDimension(Resources resources) {
        // For example, 5 dp at density 2.75 gives 13.75, which rounds to 14 pixels.
        return kotlin.math.MathKt.roundToInt(this.dp * resources.getDisplayMetrics().density);
    }

    public String toString() {
        return CoroutineErrors.concat("DipResource(dp=", this.dp);
    }
}
