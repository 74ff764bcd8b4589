/*
 * Measures with a width from ArchiveDetailsFragmentBindingImpl.fillSpec, driven by
 * dimensions.value and the constraints, but replaces the height with a fixed sum of converted
 * dimensions.
 */
package app.messaging;

import android.content.Context;
import androidx.compose.ui.layout.MeasureScope;

public final class HeightComponent implements Measurer {
    public Context context;
    public PlayerSource dimensions;

    @Override
    public final boolean isEquivalentTo(Object obj) {
        return CollectionFactory.isSame(obj, this);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, long j) {
        MeasureOutput output = new MeasureOutput(0);
        int width = RangeChecker.getWidth(j);
        int height = RangeChecker.getHeight(j);
        // fillSpec writes into output; only its width survives, because the height is overwritten
        // on the next lines.
        ArchiveDetailsFragmentBindingImpl.fillSpec(output, (float) this.dimensions.value, width, height);
        Context context2 = this.context;
        // Four units of 14 converted by toPixelsScaled plus two units of 20 converted by toPixels;
        // if those return 42 and 60, the height is 4 × 42 + 2 × 60 = 288.
        output.height = (DimensionConverter.toPixelsScaled(context2, 14.0f) * 4) + (DimensionConverter.toPixels(context2, 20.0f) * 2);
        return new MeasureResult(null, output.width, output.height);
    }

    @Override
    public final boolean isFixedSize() {
        return false;
    }

    @Override
    public final boolean isSameAs(Measurer other) {
        return CollectionFactory.isSame(other, this);
    }

    @Override
    public final int getMinIntrinsicHeight(MeasureScope scope, long j) {
        return IntrinsicHelper.minIntrinsicHeight(this, scope, j);
    }

    @Override
    public final int getMinIntrinsicWidth(MeasureScope scope, long j) {
        return IntrinsicHelper.minIntrinsicWidth(this, scope, j);
    }
}
