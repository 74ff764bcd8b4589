/*
 * Converts a shape provider into a bubble shape. A MessageShape input is rebuilt from its left and
 * right spacing providers, each wrapped at threshold 4, plus two 12 radii. Any other input gets a
 * uniform 12 shape.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class BubbleShapeMapper {
    public static final MessageShape toShape(ShapeProvider shapeProvider) {
        if (shapeProvider instanceof MessageShape) {
            // The cast relies on every MessageShape input also being a ShapeValue.
            ShapeValue shapeValue = (ShapeValue) shapeProvider;
            SpacingProvider leftSpacingProvider = shapeValue.leftSpacingProvider;
            // Both spacing providers must be non-null, checked before each is wrapped.
            Preconditions2.checkNotNull(leftSpacingProvider);
            CornerSpacing leftSpacing = new CornerSpacing();
            leftSpacing.source = leftSpacingProvider;
            leftSpacing.threshold = 4.0F;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            SpacingProvider rightSpacingProvider = shapeValue.rightSpacingProvider;
            Preconditions2.checkNotNull(rightSpacingProvider);
            CornerSpacing rightSpacing = new CornerSpacing();
            rightSpacing.source = rightSpacingProvider;
            rightSpacing.threshold = 4.0F;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Radius firstRadius = new Radius(12.0F);
            Radius secondRadius = new Radius(12.0F);
            // The radii are passed in swapped order, but both are 12, so the result is the same
            // either way.
            return new MessageShape(leftSpacing, rightSpacing, secondRadius, firstRadius);
        }
        return DimensionDp.of(12.0F);
    }
}
