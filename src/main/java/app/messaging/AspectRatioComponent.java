/*
 * Measures a node from a single width-to-height ratio: the ratio and the constraints go to
 * ComponentMeasure.resolveAspectRatio, which returns both sizes packed in one long.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasureScope;

public final class AspectRatioComponent implements Measurer {
    public float aspectRatio;

    @Override
    public final boolean isEquivalentTo(Object obj) {
        // Equivalence and sameness both go through CollectionFactory.isSame against this instance.
        return CollectionFactory.isSame(obj, this);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, long j) {
        long resolveAspectRatio = ComponentMeasure.resolveAspectRatio(this.aspectRatio, j);
        // The packed size is split apart, with SizeExtractor.widthOf giving the width and
        // ProviderFactory.lowInt giving the height.
        return new MeasureResult(null, SizeExtractor.widthOf(resolveAspectRatio), ProviderFactory.lowInt(resolveAspectRatio));
    }

    @Override
    public final int getMinIntrinsicHeight(MeasureScope scope, long j) {
        return IntrinsicHelper.minIntrinsicHeight(this, scope, j);
    }

    @Override
    public final int getMinIntrinsicWidth(MeasureScope scope, long j) {
        return IntrinsicHelper.minIntrinsicWidth(this, scope, j);
    }

    @Override
    public final boolean isFixedSize() {
        return false;
    }

    @Override
    public final boolean isSameAs(Measurer other) {
        return CollectionFactory.isSame(other, this);
    }
}
