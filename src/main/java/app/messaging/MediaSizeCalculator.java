/*
 * Returns a resolved media size plus padding on both sides as a long; for example, 100 with
 * padding 8 gives 116.
 */
package app.messaging;

public abstract class MediaSizeCalculator {
   public static final long calculate(ComponentScope scope, MediaDimensions dimensions) {
      NullChecks.checkNotNullable(dimensions);
      return BooleanUtils2.toLong(ViewHelpers.resolveDimension(scope, dimensions.size) + dimensions.padding * 2);
   }
}
