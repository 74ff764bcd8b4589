/*
 * Decides whether a rich response should be truncated under a dynamic-height strategy, and by how
 * much. On invoke it builds the truncated component from the truncator's config. It returns null
 * when truncation is disabled or the strategy is not DynamicHeight. Otherwise it measures both the
 * full component and the truncated one against the same width spec. The result pairs whether the
 * full content reaches the height threshold with the threshold minus the truncated size.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class TruncatedRichResponseMeasurer extends LambdaBase implements Function0 {
    public final ConstraintScope constraintScope;
    public final MeasureResult screenSize;
    public final long sizeConstraint;
    public final LayoutComponent richResponseComponentWithoutDate;
    public final String seeMoreText;
    public final RichResponseTruncator truncator;
    public final float truncationHorizontalPadding;
    public final float truncationVerticalPadding;
    public final BooleanListener truncationHandler;
    public final int truncationResolverKey;
    public final MutableStateHolder2 collapsedHeightPx;

    /**
     * truncationResolverKey is always set to 0 rather than taken from a parameter, and that 0 is
     * what reaches buildTruncatedComponent.
     */
    public TruncatedRichResponseMeasurer(LayoutComponent component, MeasureResult measureResult, MutableStateHolder2 mutableStateHolder2, ConstraintScope constraintScope, String str, BooleanListener booleanListener, RichResponseTruncator richResponseTruncator, float f, float f2, long j) {
        super(0);
        this.constraintScope = constraintScope;
        this.screenSize = measureResult;
        this.sizeConstraint = j;
        this.richResponseComponentWithoutDate = component;
        this.seeMoreText = str;
        this.truncator = richResponseTruncator;
        this.truncationHorizontalPadding = f;
        this.truncationVerticalPadding = f2;
        this.truncationHandler = booleanListener;
        this.truncationResolverKey = 0;
        this.collapsedHeightPx = mutableStateHolder2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String threadThemeId = ((RichResponseModel) this.truncator.model).threadThemeId;
        TruncationConfig truncationConfig = this.truncator.truncationConfig;
        LayoutComponent build = RichResponseTruncator.buildTruncatedComponent(this.constraintScope, null, truncationConfig.maxWidth, truncationConfig.maxHeight, truncationConfig.maxLines, this.seeMoreText, threadThemeId, this.truncationHandler, this.truncationHorizontalPadding, this.truncationVerticalPadding, this.truncationResolverKey, truncationConfig.isCollapsible);
        TruncationStrategy truncationStrategy = this.truncator.truncationConfig.truncationStrategy;
        if (this.truncator.truncationConfig.isDisabled || !(truncationStrategy instanceof DynamicHeight)) {
            return null;
        }
        // Height threshold: screenHeightPercent times the screen size, truncated toward zero; for
        // example, 0.6 × 2000 gives 1200.
        int i2 = (int) (((DynamicHeight) truncationStrategy).screenHeightPercent * this.screenSize.size);
        int size2 = SizeConstraints.getSize(this.sizeConstraint);
        // Width cap: the constraint's size when it is positive and no larger than maxSize,
        // otherwise maxSize; for example, 0 or 3000 with a maxSize of 1080 both give 1080.
        int min = size2 <= 0 || size2 > this.screenSize.maxSize ? this.screenSize.maxSize : size2;
        int i3 = UnspecifiedSpec.VALUE;
        // Integer.MIN_VALUE is the MeasureSpec AT_MOST mode, so both components may use up to min
        // in width, while the unspecified height lets each report its natural size.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(min, Integer.MIN_VALUE);
        MeasureResult measureResult = new MeasureResult(0);
        ComponentContext2 componentContext = this.constraintScope.innerContext;
        this.richResponseComponentWithoutDate.measure(componentContext, makeMeasureSpec, UnspecifiedSpec.VALUE, measureResult);
        MeasureResult measureResult2 = new MeasureResult(0);
        build.measure(componentContext, makeMeasureSpec, UnspecifiedSpec.VALUE, measureResult2);
        // Example: a threshold of 1200, a full size of 1500 and a truncated size of 900 give
        // (true, [300]).
        return Pair2.of(Boolean.valueOf(measureResult.size >= i2), AnimationFinisher.listOfValue(Integer.valueOf(i2 - measureResult2.size)));
    }
}
